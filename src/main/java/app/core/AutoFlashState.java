/*
 * Checks once, at construction, whether the registry holds the auto-flash under-exposure quirk,
 * and keeps a mutable flag for auto flash having fired, which starts false.
 */
package app.core;

import app.quirks.QuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;

public final class AutoFlashState {
   public final boolean autoFlashUnderExposed;
   public boolean autoFlashTriggered;

   public AutoFlashState(QuirkRegistry quirks) {
      boolean underExposed = false;
      this.autoFlashTriggered = false;
      if (quirks.get(AutoFlashUnderExposedQuirk.class) != null) {
         underExposed = true;
      }

      this.autoFlashUnderExposed = underExposed;
   }
}

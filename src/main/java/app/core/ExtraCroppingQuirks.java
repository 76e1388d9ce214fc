/*
 * Reads the extra-cropping quirk from the shared static registry, not a passed-in one, once at
 * construction and stores it.
 */
package app.core;

import app.quirks.QuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirks {
   public final ExtraCroppingQuirk extraCroppingQuirk;

   public ExtraCroppingQuirks() {
      ExtraCroppingQuirk quirk = QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
      this.extraCroppingQuirk = quirk;
   }
}

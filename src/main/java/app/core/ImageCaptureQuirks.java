/*
 * Caches two auto-flash capture quirks as booleans at construction: the failure flag from the
 * registry passed in, the crash flag from the shared static registry regardless of the argument.
 */
package app.core;

import app.quirks.QuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;

public final class ImageCaptureQuirks {
   public final boolean failsWithAutoFlash;
   public final boolean crashesWithAutoFlashAeMode;

   public ImageCaptureQuirks(QuirkRegistry quirks) {
      this.failsWithAutoFlash = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
      this.crashesWithAutoFlashAeMode = QuirkRegistry.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
   }
}

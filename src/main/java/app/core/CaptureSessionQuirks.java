/*
 * Looks up the capture-session closed-callback quirk once from the given registry at construction
 * and keeps the result in a final field.
 */
package app.core;

import app.quirks.QuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

public final class CaptureSessionQuirks {
   public final CaptureSessionOnClosedNotCalledQuirk captureSessionClosedQuirk;

   public CaptureSessionQuirks(QuirkRegistry quirks) {
      this.captureSessionClosedQuirk = quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
   }
}

/*
 * Decides from two quirk registries whether deferred surfaces must be closed forcibly, and closes
 * them. The constructor reads the texture-view quirk from the second registry and the orientation
 * and secondary-session quirks from the first; forceCloseDeferrableSurfaces then closes every
 * surface in the list when any of the three flags is set.
 */
package app.core;

import app.camera.CameraLog;

import app.quirks.QuirkRegistry;
import app.bridge2.DeferredSurface;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForceCloseQuirks {
   public final boolean textureViewClosed;
   public final boolean previewOrientationIncorrect;
   public final boolean secondarySessionFails;

   public ForceCloseQuirks(QuirkRegistry sessionQuirks, QuirkRegistry textureQuirks) {
      this.textureViewClosed = textureQuirks.contains(TextureViewIsClosedQuirk.class);
      this.previewOrientationIncorrect = sessionQuirks.contains(PreviewOrientationIncorrectQuirk.class);
      this.secondarySessionFails = sessionQuirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
   }

   public final void forceCloseDeferrableSurfaces(ArrayList surfaces) {
      boolean shouldClose;
      if (!this.textureViewClosed && !this.previewOrientationIncorrect && !this.secondarySessionFails) {
         shouldClose = false;
      } else {
         shouldClose = true;
      }

      // A null list is skipped; an empty list closes nothing but still writes the debug log line.
      if (shouldClose && surfaces != null) {
         Iterator iterator = surfaces.iterator();

         while (iterator.hasNext()) {
            ((DeferredSurface)iterator.next()).close();
         }

         CameraLog.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
      }
   }
}

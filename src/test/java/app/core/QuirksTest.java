/*
 * ForceCloseQuirks must close every deferrable surface it is given only when its second registry
 * holds TextureViewIsClosedQuirk. AutoFlashState reflects whether AutoFlashUnderExposedQuirk is
 * registered, and ExtraCroppingQuirks built without a registry holds no quirk.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import app.bridge2.DeferredSurface;
import app.quirks.QuirkRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuirksTest {
    /**
     * Each call builds a new mutable list, so the two runs never share surfaces.
     */
    private static ArrayList<DeferredSurface> surfaces() {
        return new ArrayList<>(List.of(new DeferredSurface(), new DeferredSurface()));
    }

    @Test
    public void surfacesAreForceClosedOnlyWhenAQuirkApplies() {
        QuirkRegistry none = new QuirkRegistry(List.of());
        QuirkRegistry textureClosed = new QuirkRegistry(List.of(new TextureViewIsClosedQuirk()));

        ArrayList<DeferredSurface> kept = surfaces();
        new ForceCloseQuirks(none, none).forceCloseDeferrableSurfaces(kept);
        ArrayList<DeferredSurface> closed = surfaces();
        // Only the second registry carries the quirk. Closing also completes each surface's
        // termination future.
        new ForceCloseQuirks(none, textureClosed).forceCloseDeferrableSurfaces(closed);

        for (DeferredSurface surface : kept) {
            assertFalse(surface.closed);
        }
        for (DeferredSurface surface : closed) {
            assertTrue(surface.closed);
            assertTrue(surface.terminationFuture.isDone());
        }
        assertTrue(new AutoFlashState(new QuirkRegistry(List.of(new AutoFlashUnderExposedQuirk()))).autoFlashUnderExposed);
        assertFalse(new AutoFlashState(none).autoFlashUnderExposed);
        assertEquals(null, new ExtraCroppingQuirks().extraCroppingQuirk);
    }
}

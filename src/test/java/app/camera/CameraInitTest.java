/*
 * CameraSetupTask.call returns a future whose value is the repository, once the repository has
 * been initialized and configured. The calculator's Runnable::run executor keeps the work on the
 * test thread.
 */
package app.camera;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge2.CameraRepository;
import app.bridge2.UseCaseConfigFactory;
import app.options.CameraOptions;
import app.streams.StreamSpecsCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraInitTest {
    @Test
    public void theInitChainSetsUpTheRepository() throws Exception {
        CameraRepository repository = new CameraRepository();
        CameraOptions options = new CameraOptions("default");

        Object result = new CameraSetupTask(repository, options, new UseCaseConfigFactory(), new StreamSpecsCalculator(Runnable::run)).call().get();

        assertSame(repository, result);
        assertTrue(repository.initialized);
        // The repository records itself as the object it was configured with.
        assertSame(repository, repository.configured);
    }
}

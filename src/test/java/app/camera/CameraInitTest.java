package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bridge2.CameraRepository;
import app.bridge2.CompatId;
import app.bridge2.ConfigProvider;
import app.bridge2.ForwardingCameraInfo;
import app.bridge2.UseCaseConfigFactory;
import app.camera2.AlternateCameraInfo;
import app.camera2.CameraInfoBackend;
import app.options.CameraOptions;
import app.streams.StreamSpecsCalculator;
import app.tasks2.CameraConfigHolder;

import java.util.ArrayList;
import java.util.List;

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
        assertSame(repository, repository.configured);
    }

    @Test
    public void valueTypesKeepTheirRules() {
        CameraIdentifier pair = new CameraIdentifier(new ArrayList<>(List.of("0", "1")), new CompatId("c"));
        assertEquals("CameraIdentifier{cameraIds=0,1, compatId=c}", pair.toString());
        assertThrows(IllegalStateException.class, pair::getInternalId2);
        assertThrows(IllegalArgumentException.class, () -> new CameraIdentifier(new ArrayList<>(), null));
        assertEquals("0", new CameraIdentifier(new ArrayList<>(List.of("0")), null).getInternalId2());

        assertEquals(new CameraState(StateBase.Type.OPEN, null), new CameraState(StateBase.Type.OPEN, null));
        assertEquals(-1, new ConfigProvider.DefaultConfigProvider().getConfig().template);

        CameraInfoBackend backend = new CameraInfoBackend();
        backend.configHolder = new CameraConfigHolder();
        backend.configHolder.cameraInfoImpl = backend;
        assertSame(backend.configHolder, CameraConfigHolder.fromCameraInfo(backend));
        CameraConfigHolder overridden = CameraConfigHolder.fromCameraInfo(new ForwardingCameraInfo(backend, new Object()));
        assertSame(backend, overridden.cameraInfoImpl);
        assertTrue(overridden.cameraCharacteristics.isEmpty());
        assertNull(CameraConfigHolder.fromCameraInfo(new AlternateCameraInfo()));
    }
}

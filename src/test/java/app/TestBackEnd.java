package app;

import backend.BackEndServer;
import java.io.File;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app with its back end: the stand-in serves the run's data on the
 * port the manifest's setting names, and each test starts once the SDK has its session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBackEnd {
    public static BackEndServer server;
    /** The run's data file: the back end's campaigns, cards and recommendations (and, for the start, the user's visit). */
    static final String DATA = System.getProperty("backend.data", "src/test/resources/backend/data.json");
    public static org.json.JSONObject data;

    @BeforeClass
    public static void start() throws Exception {
        if (server == null) {
            data = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(new File(DATA).toPath()), java.nio.charset.StandardCharsets.UTF_8));
            // The port is the manifest's; another run on this machine may hold it for a while.
            for (int tries = 0; server == null; tries++) {
                try {
                    server = new BackEndServer().load(new File(DATA)).start();
                } catch (java.net.BindException busy) {
                    if (tries == 600) throw busy;
                    Thread.sleep(200);
                }
            }
            BackEndServer.trustLocalhost();
        }
    }

    @AfterClass
    public static void stop() {
        server.stop();
        server = null;
    }

    /** Waits until the SDK has handled the reply to its session start (on the SDK's thread). */
    @Before
    public void awaitSessionStart() throws Exception {
        for (int i = 0; i < 100 && !(com.useinsider.insider.a_2.f.a != null && com.useinsider.insider.a_2.f.a.a); i++) {
            Thread.sleep(50);
        }
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
    }
}

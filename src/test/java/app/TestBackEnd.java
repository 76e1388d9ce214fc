package app;

import backend.BackEndServer;
import java.io.File;

/** Starts the back-end stand-in on the port the manifest's setting names, with the run's data. */
public final class TestBackEnd {
    public static BackEndServer server;

    public static BackEndServer start() throws Exception {
        server = new BackEndServer().load(new File("src/test/resources/backend/data.json")).start();
        BackEndServer.trustLocalhost();
        return server;
    }

    public static void stop() {
        server.stop();
    }

    /** Waits until the SDK has handled the reply to its session start. */
    public static void awaitSessionStart() throws InterruptedException {
        for (int i = 0; i < 100 && !(com.useinsider.insider.a_2.f.a != null && com.useinsider.insider.a_2.f.a.a); i++) {
            Thread.sleep(50);
        }
    }
}

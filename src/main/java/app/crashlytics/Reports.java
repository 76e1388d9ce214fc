package app.crashlytics;

import java.io.File;
import java.util.List;

/** File helpers for stored crash reports. */
public final class Reports {
    private Reports() {
    }

    /** Deletes each file. */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}

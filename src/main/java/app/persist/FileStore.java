package app.persist;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The folder that the crash reporter's files live in. */
public class FileStore {
    public final File filesDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
        this.reportsDir = new File(filesDir, "reports");
        this.priorityReportsDir = new File(filesDir, "priority-reports");
        this.nativeReportsDir = new File(filesDir, "native-reports");
    }

    /** The files of a listing; none when the listing failed (null). */
    public static List<File> safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}

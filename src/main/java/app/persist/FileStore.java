package app.persist;

import java.io.File;

/** The folder that the crash reporter's files live in. */
public class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}

package app.crashlytics;

import java.io.FilenameFilter;
import java.util.List;
import java.util.concurrent.Executor;

import app.persist.FileStore;
import gmstasks.ResponseCallback;

/** The crash reporter's controller: its stored files, report sender and data-collection state. */
public final class CrashlyticsController {
    /** Picks a session's files: those named with the session prefix. */
    public static final FilenameFilter sessionFileFilter = (dir, name) -> name.startsWith(".ae");

    public final FileStore fileStore;
    public final ReportingCoordinator reportingCoordinator;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final BackgroundWorker backgroundWorker;
    /** Finishes once the reports stored before this launch are sent or deleted. */
    public final ResponseCallback unsentReportsHandled = new ResponseCallback();

    public CrashlyticsController(FileStore fileStore, ReportSender sender, DataCollectionArbiter dataCollectionArbiter, Executor executor) {
        this.fileStore = fileStore;
        this.reportingCoordinator = new ReportingCoordinator(new ReportPersistence(fileStore), sender);
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.backgroundWorker = new BackgroundWorker(executor);
    }

    /** Hands the stored reports to a sender. */
    public interface ReportSender {
        void send(List<java.io.File> reports);
    }

    /** The report folders. */
    public static final class ReportPersistence {
        public final FileStore fileStore;

        public ReportPersistence(FileStore fileStore) {
            this.fileStore = fileStore;
        }
    }

    /** Sends the stored reports and deletes each one sent. */
    public static final class ReportingCoordinator {
        public final ReportPersistence reportPersistence;
        private final ReportSender sender;

        public ReportingCoordinator(ReportPersistence reportPersistence, ReportSender sender) {
            this.reportPersistence = reportPersistence;
            this.sender = sender;
        }

        public void sendReports() {
            FileStore store = reportPersistence.fileStore;
            for (java.io.File dir : new java.io.File[] {store.priorityReportsDir, store.reportsDir, store.nativeReportsDir}) {
                List<java.io.File> reports = FileStore.safeList(dir.listFiles());
                sender.send(reports);
                Reports.deleteFiles(reports);
            }
        }
    }

    /** The executor the controller's work runs on. */
    public static final class BackgroundWorker {
        public final Executor executor;

        public BackgroundWorker(Executor executor) {
            this.executor = executor;
        }
    }

    /** Once sending is allowed: sends the stored reports, then marks them handled. */
    public static final class SendReports implements app.tasks.TaskContinuation {
        private final CrashlyticsController controller;

        public SendReports(CrashlyticsController controller) {
            this.controller = controller;
        }

        @Override
        public gmstasks.Task sendCachedReports(Object result) {
            controller.reportingCoordinator.sendReports();
            controller.unsentReportsHandled.trySetResult(null);
            return gmstasks.Tasks.forResult(null);
        }
    }
}

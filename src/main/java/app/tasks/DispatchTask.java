/*
 * Defers one of many unrelated actions behind a single Runnable: the integer kind picks a branch
 * in run, which casts target to the type that branch expects and makes one call or a few on it.
 * Callers build an instance with a kind and a matching target and hand it to whatever thread or
 * queue runs it. Two constructors fix the kind for message delivery and capture tracking. Kinds 17
 * and 18 schedule a fresh instance of the same kind at the end of each run, which keeps a
 * repeating timer going. Any kind without its own case falls to the default branch, which expects
 * a ToastHolder.
 */
package app.tasks;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.g_2;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.firebase.firestore.local.d_2;
import com.google.firebase.firestore.local.n_2;
import com.google.firebase.firestore.local.q_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.l_2;

import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.metrics.MetricsBatchProcessor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import animation.AnimationRunner;
import app.inapp.RemoteLogger;
import app.inapp.InsiderLogger;
import app.inapp.ItemListAction;
import app.inapp.LogMessage;
import app.inapp.ResultCallback;
import appdelegate.ActivityDelegate;
import billing.PurchaseClient;
import cameraimpl.CameraSession;
import capture.CaptureCallbackTracker;
import capturecore.CaptureOutput;
import channel.ResultHandler;
import credentialerrors.CredentialRequestException;
import credentials.CredentialCallback;
import dispatch.PairTask;
import firestoreutil.DebugLog;
import firestoreutil.TaskQueue;
import app.futures.FutureAdapter;
import imagecache.CacheManager;
import imageview.ImageTarget;
import mediautil.Logger;
import messaging.IntentBinder;
import metadata.KeyValueMap;
import metadata.SessionMetadata;
import perfmetrics.SessionRecord;
import perfmetrics.TraceRecord;
import provider.ProviderController;
import rendering.RenderState;
import app.credentials.ExecutorHolder;
import toast.ToastHolder;
import viewstate.ViewHost;

public final class DispatchTask implements Runnable {
  /**
   * Branch selector for run; values 0 to 28 have their own cases and every other value reaches the
   * default branch.
   */
  public final int kind;
  /**
   * Object the chosen branch acts on; its runtime type must match the cast in that branch, or run
   * throws ClassCastException.
   */
  public final Object target;

  public DispatchTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * The player argument is not stored; only the message is kept, and kind 0 routes it to message
   * delivery.
   */
  public DispatchTask(PlayerInternal player, QueuedMessage message) {
    this.kind = 0;
    this.target = message;
  }

  /**
   * Keeps only the tracker under kind 6; the output argument is not stored.
   */
  public DispatchTask(CaptureCallbackTracker tracker, CaptureOutput output) {
    this.kind = 6;
    this.target = tracker;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        QueuedMessage msg = (QueuedMessage) target;
        try {
          // takes the message's lock once before delivering it
          synchronized (msg) {
          }
          // Entering the empty block waits until no other thread holds the message's monitor; the
          // monitor is released again before delivery starts.
          try {
            msg.target.handleMessage(msg.type, msg.payload);
          }
          finally {
            // Runs in finally, so the message is marked processed whether handleMessage returns or
            // throws.
            msg.markProcessed(true);
          }
        }
        catch (PlayerException e) {
          // The checked PlayerException is logged and rethrown unchecked because run cannot
          // declare checked exceptions.
          Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
          throw new RuntimeException(e);
        }
        break;
      }
      case 1: {
        IntentBinder.BindRequest task = (IntentBinder.BindRequest) target;
        // Treats the bind request as timed out: logs the intent action, then completes its
        // completion with null.
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
        task.completion.complete(null);
        break;
      }
      case 2: {
        // Clears every entry in the memory cache of the engine reached through the target's
        // source.
        CacheManager.get(((ImageTarget) target).source).engine.memory.entries.clear();
        break;
      }
      case 3: {
        CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk((CredentialCallback) target);
        break;
      }
      case 4: {
        RenderState renderState = (RenderState) target;
        // The flag is set before refresh so refresh sees the state as invalidated.
        renderState.invalidated = true;
        renderState.refresh();
        break;
      }
      case 5: {
        g_2 cameraTask = (g_2) target;
        // A null target is allowed here and simply does nothing.
        if (cameraTask != null) {
          cameraTask.b();
        }
        break;
      }
      case 6: {
        ((CaptureCallbackTracker) target).checkState();
        ((CaptureCallbackTracker) target).markComplete();
        break;
      }
      case 7: {
        CameraSession.StateListener cameraStateListener = (CameraSession.StateListener) target;
        // Retries opening only from the pending-open or opening-with-error states, without forcing
        // it; in any other state the task does nothing.
        if (cameraStateListener.outer.state == CameraSession.OpenState.PENDING_OPEN || cameraStateListener.outer.state == CameraSession.OpenState.OPENING_WITH_ERROR) {
          cameraStateListener.outer.tryOpen(false);
        }
        break;
      }
      case 8: {
        AppStartTrace trace = (AppStartTrace) target;
        TraceRecord.Builder traceRecord = trace.d;
        // The null check on q makes the body run at most once per trace: q is assigned first, so
        // later runs skip it. Both subtraces start at trace.b()'s start time and measure duration
        // up to q or up to trace.a().
        if (trace.q == null) {
          trace.q = new l_2();
          TraceRecord.Builder onDrawMetric = TraceRecord.newBuilder();
          onDrawMetric.setName("_experiment_onDrawFoQ");
          onDrawMetric.setStartTime(trace.b().a);
          onDrawMetric.setDuration(trace.b().b(trace.q));
          traceRecord.addSubtrace(onDrawMetric.build());
          // The class-load subtrace is added only when g has been set.
          if (trace.g != null) {
            TraceRecord.Builder classLoadMetric = TraceRecord.newBuilder();
            classLoadMetric.setName("_experiment_procStart_to_classLoad");
            classLoadMetric.setStartTime(trace.b().a);
            classLoadMetric.setDuration(trace.b().b(trace.a()));
            traceRecord.addSubtrace(classLoadMetric.build());
          }
          String foreground = trace.y ? "true" : "false";
          // prepareWrite is called before each direct change to the builder's instance, here and
          // again before the session is attached.
          traceRecord.prepareWrite();
          TraceRecord.attributes(traceRecord.instance).put("systemDeterminedForeground", foreground);
          traceRecord.putCounter(trace.t, "onDrawCount");
          SessionRecord perfSession = trace.r.a();
          traceRecord.prepareWrite();
          TraceRecord.addSession(traceRecord.instance, perfSession);
          trace.d(traceRecord);
        }
        break;
      }
      case 9: {
        ((ExecutorHolder) target).callback.onError(new CredentialRequestException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 1));
        break;
      }
      case 10: {
        ((FutureAdapter.Completer) target).set(null);
        break;
      }
      case 11: {
        ((ProviderController) target).callback.onError(new CredentialRequestException("No provider data returned.", 1));
        break;
      }
      case 12: {
        ((ViewHost) target).dirty = true;
        break;
      }
      case 13: {
        ((AnimationRunner.EndAction) target).run();
        break;
      }
      case 14: {
        AnimationRunner runner = (AnimationRunner) target;
        if (!runner.finished) {
          runner.finish();
        }
        break;
      }
      case 15: {
        SessionMetadata.KeysMapWriter writer = (SessionMetadata.KeysMapWriter) target;
        // Clears the queued-write reference before checking the map's mark.
        writer.queuedWrite.set(null);
        Map snapshots = null;
        synchronized (writer) {
          // The mark means the map changed since it was last written. Unmarked, snapshots stays
          // null and nothing is written.
          if (writer.map.isMarked()) {
            KeyValueMap snapshot = writer.map.getReference();
            synchronized (snapshot) {
              // The copy is taken under the map's own lock and wrapped unmodifiable, so later
              // edits to entries do not change what is written.
              snapshots = Collections.unmodifiableMap(new HashMap<>(snapshot.entries));
            }
            writer.map.set(writer.map.getReference(), false);
          }
        }
        if (snapshots != null) {
          // The store write happens after leaving the writer's lock, so writeKeys runs without
          // holding it.
          writer.outer.store.writeKeys(writer.outer.sessionId, snapshots, writer.internal);
        }
        break;
      }
      case 16: {
        ((ResultHandler) target).success(new HashMap<>());
        break;
      }
      case 17: {
        d_2.a_2 backfiller = (d_2.a_2) target;
        d_2 indexBackfiller = backfiller.this$0;
        // The result of the labelled backfill run is cast to Integer and logged as the count of
        // documents written. A new kind-17 task is then scheduled after d_2.g, and its handle is
        // kept in backfiller.a for the next cycle.
        Integer documentsWritten = (Integer) indexBackfiller.b.x0("Backfill Indexes", new app.core.TaskDispatcher(23, indexBackfiller));
        DebugLog.debug("IndexBackfiller", "Documents written: %s", documentsWritten);
        backfiller.a = backfiller.b.schedule(TaskQueue.TimerId.INDEX_BACKFILL, d_2.g, new DispatchTask(17, backfiller));
        break;
      }
      case 18: {
        q_2.a_2 garbageCollectionHandler = (q_2.a_2) target;
        n_2 referenceDelegate = garbageCollectionHandler.b;
        q_2 collector = garbageCollectionHandler.this$0;
        q_2.c_2 garbageCollector = (q_2.c_2) referenceDelegate.a.x0("Collect garbage", new PairTask(10, referenceDelegate, collector));
        // c is set only after the collection call returns. The next kind-18 run is then scheduled
        // after q_2.d, and its handle is stored in d.
        garbageCollectionHandler.c = true;
        garbageCollectionHandler.d = garbageCollectionHandler.a.schedule(TaskQueue.TimerId.GARBAGE_COLLECTION, q_2.d, new DispatchTask(18, garbageCollectionHandler));
        break;
      }
      case 19: {
        // Cases 19 through 23 each pass the target to a static method of the target's own class.
        ActivityDelegate.processPending((ActivityDelegate) target);
        break;
      }
      case 20: {
        AndroidConnectionStatusProvider.l((AndroidConnectionStatusProvider) target);
        break;
      }
      case 21: {
        PixelCopyStrategy.d((PixelCopyStrategy) target);
        break;
      }
      case 22: {
        SentryFlutterReplayRecorder.q((SentryFlutterReplayRecorder) target);
        break;
      }
      case 23: {
        MetricsBatchProcessor.a((MetricsBatchProcessor) target);
        break;
      }
      case 24: {
        JSONObject jsonResponse = (JSONObject) target;
        // Logs the successful delete response twice: remotely with the full JSON object, and
        // locally at level 4 as a string.
        RemoteLogger.logWithData("app_cards", "Successfully received Delete cards response.", "InsiderAppCards-delete", jsonResponse);
        InsiderLogger.logValue(4, LogMessage.appCardsDeleteResponse, jsonResponse.toString());
        break;
      }
      case 25: {
        // The campaigns response is read from the action's json field and logged the same two
        // ways.
        JSONObject apiResponse = ((ItemListAction) target).json;
        RemoteLogger.logWithData("app_cards", "Successfully received campaigns response.", "InsiderAppCards-getCampaigns", apiResponse);
        InsiderLogger.logValue(4, LogMessage.appCardsGetCampaignsResponse, apiResponse.toString());
        break;
      }
      case 26: {
        ((ResultCallback) target).onComplete(null);
        break;
      }
      case 27: {
        PurchaseClient.ResultListener iapResultListener = (PurchaseClient.ResultListener) target;
        iapResultListener.onResult();
        break;
      }
      case 28: {
        Toolbar toolbar = (Toolbar) target;
        f_2 currentMenu;
        Toolbar.f_2 menuItem = toolbar.j0;
        // Collapses the action view only when the toolbar has an expanded item with a non-null
        // menu item.
        if (menuItem == null) {
          currentMenu = null;
        } else {
          currentMenu = menuItem.b;
        }
        if (currentMenu != null) {
          currentMenu.collapseActionView();
        }
        break;
      }
      default: {
        // Reached by any unlisted kind; the toast is shown only if the holder has one.
        Toast toast = ((ToastHolder) target).toast;
        if (toast != null) {
          toast.show();
        }
        break;
      }
    }
  }
}

/*
 * Packs an action number and up to two arguments into one Runnable, so that any of these actions
 * can be handed to an executor or handler as a single object. When run executes, it switches on
 * kind and casts first and second to the types that branch expects. It then performs the action on
 * whichever thread runs it. The branches cover camera control, capture and GL surfaces, player
 * error events, credential results and errors, Firebase performance, Crashlytics and Firestore
 * work, Facebook SDK reporting, messaging permissions and Sentry hooks. A kind paired with
 * arguments of the wrong type fails only when run executes, with a ClassCastException from the
 * cast.
 */
package app.dispatch;

import app.futures.FutureAdapter;
import attribution.EventLogger;
import audio.AudioEventDispatcher;
import camera.ActionCallback;
import camera.CaptureOutput;
import camera.FrameData;
import app.camera.TaskCallback;
import app.camera.TaskRunner;
import camera.TransformInfo;
import capture.RequestCallback;
import capture.TakePictureRequest;
import capture.ProcessingRequest;
import chains.FutureChain;
import futures.BaseFuture;
import app.futures.ChainedFuture;
import config.ConfigManager;
import app.perf.config.PerfConfig;
import app.tasks2.ClientState;
import app.tasks2.TaskDispatcher;
import coordination.Coordinator;
import core.AppContext;
import core.Clock;
import coroutines.Dispatcher;
import counting.Counters;
import crashlytics.CrashlyticsController;
import crashlytics.CrashReporter;
import service.ServiceOwner;
import credentials.CreateResult;
import credentials.CredentialCallback;
import credentials.CredentialResult;
import effects.Renderer;
import effects.SurfaceCleanup;
import effects.SurfaceProcessor;
import events.Event;
import executors.GlExecutor;
import credentialerrors.ErrorEvent;
import failures.GenericCredentialFailure;
import bridge.ReplyCallback;
import gauges.Collector;
import graphics.GlChecks;
import app.camera2.CaptureControl;
import imaging.ImageQueue;
import intents.IntentHandler;
import core.Result;
import kotlin.Unit;
import app.perf.state.StateMonitor;
import platform.Util;
import messaging.MessagingPlugin;
import app.tasks.DispatchingCallback;
import player.PlayerImpl;
import providers.Provider;
import metrics.Span;
import firestoreutil.QueryErrorHandler;
import scheduling.WaitingTask;
import settings.SettingsProvider;
import storage.ValueStore;
import events.EventHandler;
import m7.m_2;
import m7.s_2;
import Q5.w_2;
import Q5.j_2;
import Q5.l_2;
import gmstasks.Tasks;
import app.callbacks.MainThread;
import app.tracing.ResultHandler;
import app.perf.PendingEvent;
import app.perf.PerfDispatcher;
import video.VideoEventDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.Window;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.H_2;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs one of several deferred actions; {@code kind} selects which one and
 * {@code first} and {@code second} carry its arguments.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run. Values 0 to 28 each have their own case, and any other value falls
    * to the default, which treats the arguments as a Sentry frame-metrics collector and a Window.
    */
   public final int kind;
   /**
    * First argument of the chosen action. Its expected type differs per kind and is checked only
    * by the cast inside run.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores the arguments without checking them against kind, so a wrong pairing is discovered
    * only when run casts them.
    */
   public TaskRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds a kind 25 task that starts a performance trace called name and replies to callback
    * with its handle. The registry argument is not stored.
    */
   public TaskRunnable(String name, ReplyCallback callback, ResultHandler registry) {
      this(25, name, callback);
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         TransformTask task = (TransformTask) this.first;
         ChainedFuture result = (ChainedFuture) this.second;
         // If the source future ended cancelled, the result is cancelled too and the transform
         // never runs. Otherwise the transform's return value becomes the result.
         if (!(task.source.value instanceof BaseFuture.Cancelled)) {
            result.set(task.transform.apply());
         } else {
            result.cancel(true);
         }
         return;
      }
      case 1: {
         ClientState updater = (ClientState) this.first;
         FutureAdapter.Completer completer = (FutureAdapter.Completer) this.second;
         // Marks an update as in progress. The flag is cleared below only when the updater is
         // already initialized, so an uninitialized updater stays marked as running.
         updater.mRunning = true;
         D.n_2.a_2 canceled =
               new D.n_2.a_2("Camera2CameraControl was updated with new options.");
         // Only one completer stays attached at a time. A previous one is failed with an exception
         // saying the options were replaced, then dropped, before the new completer takes its
         // place.
         FutureAdapter.Completer previous = updater.mAttachedStateCompleter;
         if (previous != null) {
            previous.setException(canceled);
            updater.mAttachedStateCompleter = null;
         }
         updater.mAttachedStateCompleter = completer;
         if (updater.mInitialized) {
            CaptureControl controller = updater.mClient;
            // With an initialized updater, a future built from the client controller is chained,
            // and when it completes, TaskDispatcher(0, updater) runs on the updater's scheduler.
            FutureChain.from(FutureAdapter.create(new io.sentry.util.a_2(28, controller)))
                  .addListener(new TaskDispatcher(0, updater), updater.mScheduler);
            updater.mRunning = false;
         }
         return;
      }
      case 2: {
         androidx.camera.core.e_2 image = (androidx.camera.core.e_2) this.first;
         ImageQueue.Listener listener = (ImageQueue.Listener) this.second;
         listener.onImage(image);
         return;
      }
      case 3: {
         AudioEventDispatcher event = (AudioEventDispatcher) this.first;
         Exception error = (Exception) this.second;
         PlayerImpl.ComponentListener listener = event.listener;
         int version = Util.SDK_INT;
         // Forwards the audio error to the analytics object of the player that owns this component
         // listener.
         listener.this$0.analytics.onAudioError(error);
         return;
      }
      case 4:
         ((IntentHandler) this.first).handleIntent((Intent) this.second);
         return;
      case 5: {
         String key = (String) this.first;
         String value = (String) this.second;
         ConfigManager.Companion companion = ConfigManager.Companion;
         // Writes the key and value into the ValueStore singleton.
         ValueStore.getInstance().putValue(key, value);
         return;
      }
      case 6:
         ((CredentialCallback) this.first).onResult((CredentialResult) this.second);
         return;
      case 7: {
         ProcessingRequest request = (ProcessingRequest) this.first;
         CaptureOutput.Result result = (CaptureOutput.Result) this.second;
         RequestCallback callback = request.callback;
         // MainThread.check runs before the callback state is read.
         MainThread.check();
         // An aborted callback gets nothing. Otherwise the check with the message about
         // onImageCaptured coming before onFinalResult is applied to the capture future's done
         // state. The callback is then marked complete, and the final result is posted as a
         // TaskCallback to the app executor of the original take-picture request.
         if (!callback.aborted) {
            H_2.p("onImageCaptured() must be called before onFinalResult()", callback.capture.future.isDone());
            callback.markComplete();
            TakePictureRequest pictureRequest = callback.request;
            pictureRequest.getAppExecutor().execute(new TaskCallback(4, pictureRequest, result));
         }
         return;
      }
      case 8: {
         CredentialCallback callback = (CredentialCallback) this.first;
         Throwable error = (Exception) this.second;
         ErrorEvent failure;
         // An error that already is an ErrorEvent passes through unchanged. Any other exception is
         // wrapped in a GenericCredentialFailure that carries only its message, so its type and
         // stack trace are not forwarded. A null error would fail at getMessage.
         if (error instanceof ErrorEvent) {
            failure = (ErrorEvent) error;
         } else {
            String message = error.getMessage();
            failure = new GenericCredentialFailure(message);
         }
         callback.onError(failure);
         return;
      }
      case 9: {
         // Cases 9 and 10 differ only in the declared failure type, and both deliver it to the
         // provider's callback.
         Provider handler = (Provider) this.first;
         GenericCredentialFailure failure = (GenericCredentialFailure) this.second;
         handler.getCallback().onError(failure);
         return;
      }
      case 10: {
         Provider handler = (Provider) this.first;
         ErrorEvent failure = (ErrorEvent) this.second;
         handler.getCallback().onError(failure);
         return;
      }
      case 11: {
         Runnable task = (Runnable) this.first;
         Coordinator.Runner runner = (Coordinator.Runner) this.second;
         // Exceptions from the wrapped task go to the outer coordinator's handleError instead of
         // escaping run. Errors are not caught and still propagate.
         try {
            task.run();
         } catch (Exception e) {
            runner.outer.handleError(e);
         }
         return;
      }
      case 12: {
         // Cases 12 and 13 mirror 9 and 10, but fetch the callback from a ServiceOwner.
         ServiceOwner handler = (ServiceOwner) this.first;
         GenericCredentialFailure failure = (GenericCredentialFailure) this.second;
         handler.getCallback().onError(failure);
         return;
      }
      case 13: {
         ServiceOwner handler = (ServiceOwner) this.first;
         ErrorEvent failure = (ErrorEvent) this.second;
         handler.getCallback().onError(failure);
         return;
      }
      case 14: {
         ServiceOwner forwarder = (ServiceOwner) this.first;
         CreateResult result = (CreateResult) this.second;
         // Delivers a successful create result to the same owner callback that the error branches
         // use.
         forwarder.getCallback().onResult(result);
         return;
      }
      case 15: {
         Collector collector = (Collector) this.first;
         // A null reading is skipped, so readings receives only non-null samples.
         Span reading = collector.collect((com.google.firebase.perf.util.l_2) this.second);
         if (reading != null) {
            collector.readings.add(reading);
         }
         return;
      }
      case 16: {
         PerfDispatcher transport = (PerfDispatcher) this.first;
         PendingEvent message = (PendingEvent) this.second;
         // Sends the pending event's payload together with its type through the perf dispatcher.
         transport.send(message.payload, message.type);
         return;
      }
      case 17: {
         CrashReporter recorder = (CrashReporter) this.first;
         FlutterError error = (FlutterError) this.second;
         CrashlyticsController controller = recorder.controller;
         Counters counters = recorder.counters;
         // Before the error is handled, the current recorded and dropped counter values are
         // written as internal keys. Both values are read at the moment this runs.
         controller.setInternalKey("com.crashlytics.on-demand.recorded-exceptions",
               Integer.toString(counters.recorded.get()));
         recorder.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions",
               Integer.toString(counters.dropped.get()));
         CrashlyticsController current = recorder.controller;
         Thread thread = Thread.currentThread();
         SettingsProvider settingsProvider = current.settingsProvider;
         // Without a settings provider, the error is only logged as a warning and never passed to
         // handleException. Otherwise it is handled with the current thread and a final argument
         // of true.
         if (settingsProvider == null) {
            Log.w("FirebaseCrashlytics", "settingsProvider not set", null);
         } else {
            current.handleException(settingsProvider, thread, error, true);
         }
         return;
      }
      case 18: {
         SurfaceProcessor processor = (SurfaceProcessor) this.first;
         FrameData request = (FrameData) this.second;
         // Counts this input request before the renderer checks run.
         processor.inputCount++;
         Renderer renderer = processor.renderer;
         GlChecks.checkInitialized(renderer.initialized, true);
         GlChecks.checkThread(renderer.glThread);
         int textureId = renderer.externalTextureId;
         // A new SurfaceTexture is bound to the renderer's external texture id and sized to the
         // requested resolution. For example, a 1920 by 1080 request gives a 1920 by 1080 default
         // buffer. The Surface wrapping it is handed to the request below.
         SurfaceTexture texture = new SurfaceTexture(textureId);
         texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
         Surface surface = new Surface(texture);
         GlExecutor executor = processor.glExecutor;
         ActionCallback listener = new ActionCallback(5, processor, request);
         TransformInfo info;
         // Setting the listener and executor and reading transformInfo under the request's lock
         // keeps these three in one consistent snapshot.
         synchronized (request.lock) {
            request.transformListener = listener;
            request.transformExecutor = executor;
            info = request.transformInfo;
         }
         // Deliver an already known transformation right away.
         if (info != null) {
            executor.execute(new TaskRunner(2, listener, info));
         }
         // The request receives the surface together with a SurfaceCleanup that holds the texture
         // and surface. Only afterwards is the processor registered for frame-available callbacks
         // on its GL handler.
         request.provideSurface(surface, processor.glExecutor, new SurfaceCleanup(processor, request, texture, surface));
         texture.setOnFrameAvailableListener(processor, processor.glHandler);
         return;
      }
      case 19: {
         ArrayList callbacks = (ArrayList) this.first;
         com.facebook.k requests = (com.facebook.k) this.second;
         // Each pair's callback receives its own response first. Only after all of them does each
         // listener in the requests object's list receive the requests object itself. The raw list
         // is cast to a list of Pair without a check.
         for (Pair pair : (ArrayList<Pair>) callbacks) {
            com.facebook.h_2.b_2 callback = (com.facebook.h_2.b_2) pair.first;
            Object response = pair.second;
            callback.b((com.facebook.l_2) response);
         }
         for (com.facebook.k.a_2 batchCallback : requests.d) {
            batchCallback.b(requests);
         }
         return;
      }
      case 20: {
         Context context = (Context) this.first;
         EventLogger logger = (EventLogger) this.second;
         Bundle bundle = new Bundle();
         String[] classNames = new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
               "com.facebook.places.Places", "com.facebook.messenger.Messenger",
               "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
               "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
               "com.android.billingclient.api.BillingClient",
               "com.android.vending.billing.IInAppBillingService"};
         String[] keys = new String[]{"core_lib_included", "login_lib_included", "share_lib_included",
               "places_lib_included", "messenger_lib_included", "applinks_lib_included",
               "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
               "billing_client_lib_included", "billing_service_lib_included"};
         // One bit per library found on the classpath.
         int bitmask = 0;
         // Index i of classNames pairs with index i of keys, and the bound of 11 must match both
         // array lengths. A class that loads sets its bundle key to 1 and bit i. A missing class
         // leaves both unset. For example, only Core and Login present gives bitmask 1 | 2 = 3.
         for (int index = 0; index < 11; index++) {
            String className = classNames[index];
            String key = keys[index];
            try {
               Class.forName(className);
               bundle.putInt(key, 1);
               bitmask |= 1 << index;
            } catch (ClassNotFoundException e) {
            }
         }
         SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
         // The event is logged only when the mask differs from the stored one, which defaults to
         // 0. An unchanged set of libraries logs nothing, and so does an app with none of these
         // classes on a first run. The new mask is saved before logging.
         if (preferences.getInt("kitsBitmask", 0) != bitmask) {
            preferences.edit().putInt("kitsBitmask", bitmask).apply();
            logger.logEvent("fb_sdk_initialize", bundle);
         }
         return;
      }
      case 21: {
         VideoEventDispatcher event = (VideoEventDispatcher) this.first;
         Exception error = (Exception) this.second;
         PlayerImpl.ComponentListener listener = event.listener;
         int version = Util.SDK_INT;
         // Same path as the audio branch, but for video errors.
         listener.this$0.analytics.onVideoError(error);
         return;
      }
      case 22:
         ((Dispatcher) this.first).resume((WaitingTask) this.second, Unit.INSTANCE);
         return;
      case 23:
         ((EventHandler) this.first).handle((Event) this.second);
         return;
      case 24: {
         MessagingPlugin plugin = (MessagingPlugin) this.first;
         j_2 result = (j_2) this.second;
         // The response map is also passed into the first ActionCallback built below, together
         // with result.
         HashMap<String, Object> response = new HashMap<>();
         try {
            // Ask for the notification permission only when it is not granted yet.
            if (AppContext.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
               plugin.permissions.request(plugin.activity, new ActionCallback(8, response, result),
                     new ActionCallback(9, result, null));
            } else {
               // When the permission is already granted, the status 1 is put into the map and the
               // map goes straight to result.d.
               response.put("authorizationStatus", 1);
               result.d(response);
            }
         } catch (Exception e) {
            // Any exception, including one thrown by the permission request call, is handed to
            // result.c instead of escaping run.
            result.c(e);
         }
         return;
      }
      case 25: {
         String name = (String) this.first;
         ReplyCallback callback = (ReplyCallback) this.second;
         HashMap<Integer, L7.c_2> httpMetrics = ResultHandler.httpMetrics;
         try {
            PerfConfig.getInstance();
            // Creates and starts a trace wired to the perf dispatcher instance, a new Clock, the
            // state monitor and the gauge manager. PerfConfig.getInstance is called first.
            Trace trace = new Trace(name, PerfDispatcher.instance, new Clock(), StateMonitor.getInstance(),
                  GaugeManager.getInstance());
            trace.start();
            // The handle comes from a static counter and also keys the trace in traces. For
            // example, nextHandle 5 stores the trace under 5, leaves the counter at 6 and replies
            // with 5L.
            int handle = ResultHandler.nextHandle;
            ResultHandler.nextHandle = handle + 1;
            ResultHandler.traces.put(handle, trace);
            Long handleValue = (long) handle;
            callback.invoke(new Result<>(handleValue));
         } catch (Exception e) {
            // Any exception, including one from the Trace constructor, is passed with callback to
            // ResultHandler.reportError.
            ResultHandler.reportError(callback, e);
         }
         return;
      }
      case 26: {
         io.flutter.plugins.firebase.firestore.e_2 plugin = (io.flutter.plugins.firebase.firestore.e_2) this.first;
         j_2 result = (j_2) this.second;
         try {
            HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> instances =
                  io.flutter.plugins.firebase.firestore.e_2.h;
            synchronized (instances) {
               // Iterates over a copy of the keys so that entries can be removed from the map
               // during the loop. Each instance's task is awaited on this thread before that
               // instance is removed.
               for (FirebaseFirestore firestore : new ArrayList<>(instances.keySet())) {
                  Tasks.await(firestore.j());
                  HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> registered =
                        io.flutter.plugins.firebase.firestore.e_2.h;
                  // This lock is on the same map that is already held, and Java monitors are
                  // re-entrant, so it does not block.
                  synchronized (registered) {
                     if (registered.get(firestore) != null) {
                        registered.remove(firestore);
                     }
                  }
               }
            }
            // The plugin call and the reply run only after every instance has been awaited and
            // removed. An exception from any await stops the loop, goes to result.c, and leaves
            // the remaining instances in the map.
            plugin.f();
            result.d(null);
         } catch (Exception e) {
            result.c(e);
         }
         return;
      }
      case 27: {
         io.flutter.plugins.firebase.firestore.g_2.g_3 app = (io.flutter.plugins.firebase.firestore.g_2.g_3) this.first;
         io.flutter.plugins.firebase.firestore.r_2 reply = (io.flutter.plugins.firebase.firestore.r_2) this.second;
         try {
            com.google.firebase.firestore.x_2 client = io.flutter.plugins.firebase.firestore.e_2.a(app).k_2;
            w_2 task;
            // Holds the client's monitor while preparing and scheduling the work. The resulting
            // task is passed to l_2.a only after the lock is released.
            synchronized (client) {
               client.a();
               s_2 syncClient = client.b;
               syncClient.e();
               task = syncClient.d.a(new m_2(syncClient, 1));
            }
            l_2.a(task);
            ArrayList list = reply.a;
            // Inserts null at the front of the reply list before the list is passed on.
            list.add(0, null);
            reply.b.g(list);
         } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
         }
         return;
      }
      case 28:
         // Delegates to a static helper of ShutdownHookIntegration, passing the integration and
         // the options.
         ShutdownHookIntegration.g((ShutdownHookIntegration) this.first, (SentryOptions) this.second);
         return;
      // Every kind outside 0 to 28 lands here, so an unknown kind is treated as a frame-metrics
      // call, and its casts decide whether it fails.
      default:
         SentryFrameMetricsCollector.b((SentryFrameMetricsCollector) this.first, (Window) this.second);
         return;
      }
   }
}

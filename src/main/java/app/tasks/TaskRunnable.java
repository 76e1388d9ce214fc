/*
 * Defers many small actions behind a single Runnable type. The constructor captures three objects
 * and an integer kind. run() switches on kind, casts target, payload and extra to the types that
 * branch expects, and makes the call. The branches cover media load and format events, event
 * batching, serial dispatch, performance metrics, non-fatal error recording, analytics logging,
 * Firestore update, set and index requests answered through reply objects, messaging SDK calls,
 * gatekeeper fetching, background-work completion, login validation and a camera callback. A wrong
 * object type for the chosen kind only shows up when run() executes, as a ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.PersistentCacheIndexManager;
import com.google.firebase.firestore.SetOptions;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.k;
import io.flutter.plugins.firebase.firestore.l_2;
import io.flutter.plugins.firebase.firestore.r_2;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;

import app.data.MultiAdapter;
import analytics.AnalyticsBridge;
import app.inapp.AsyncCacheListener;
import app.inapp.StatusInfo;
import app.inapp.BaseMessage;
import app.inapp.CampaignEvent;
import app.inapp.DelayedTaskScheduler;
import app.inapp.ResultConsumer;
import batching.BatchLogger;
import callbacks.IdentifierSyncCallback;
import cameraops.CaptureSubmitter;
import captureconfig.RequestConfig;
import compat.SdkInfo;
import crashevents.NonFatalEvent;
import crashlytics.CrashReporter;
import crashlytics.CrashlyticsController;
import crashlytics.EventPersister;
import crashlytics.ExceptionHandler;
import eventlog.EventBuffer;
import executors.SerialRunner;
import executors.TaskTracker;
import fbsdk.SdkError;
import fbsdk.ServiceError;
import firestorecore.IndexTask;
import firestoreutil.QueryConverter;
import firestoreutil.QueryErrorHandler;
import flags.SwitchState;
import futures.ResultHolder;
import gatekeepers.GateKeeperStore;
import gmstasks.ResponseCallback;
import gmstasks.Task;
import gmstasks.Tasks;
import identity.IdentifierSet;
import kotlin.jvm.internal.Intrinsics;
import login.LoginFlow;
import login.LoginHandler;
import media.TrackFormat;
import mediasource.LoadInfo;
import mediasource.SourceEventListener;
import mediasource.SourceRef;
import perfdata.MetricRecord;
import metrics.ApplicationState;
import perfdata.RequestMetric;
import perfmon.MetricDispatcher;
import periods.PeriodQueue;
import runtasks.DispatchRunnable;
import sessioncallbacks.SessionCallbacks;
import video.FrameCallbackRelay;
import work.CompletionListener;
import work.WorkProcessor;
import work.WorkerHandle;
import workids.GenerationalId;
import worklog.WorkLogger;
import workutil.WorkSpecs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * All three object fields are final and are set only by the constructors, so a queued instance
 * runs with exactly the values captured when it was built.
 */
public final class TaskRunnable implements Runnable {
	/**
	 * target is the object each branch calls into, except in kind 20, where it is the app id
	 * string; payload and extra are the arguments.
	 */
	public final Object payload, extra, target;
	// Selects which of the deferred actions run() performs on the three captured objects.
	public final int kind;

	public @Override
	final void run() {
		// Kinds 0 to 23 each have a branch; any other value, including a negative one, falls to
		// the default branch and is treated as a camera session callback.
		switch (kind) {
			case 0
					-> {
				MediaEventRelay relay = (MediaEventRelay) this.target;
				PeriodQueue.Entry entry = (PeriodQueue.Entry) this.payload;
				SourceRef.PeriodId periodId = (SourceRef.PeriodId) this.extra;
				relay.delegate.relay(entry.index(), periodId);
			}
			case 1 -> {
				LoadEventBridge.Handler handler = (LoadEventBridge.Handler) this.target;
				// The Integer in the pair sits in the argument position that kind 5 fills with the
				// dispatcher's windowIndex, and the period id follows it.
				Pair<Integer, SourceRef.PeriodId> pair = (Pair<Integer, SourceRef.PeriodId>) this.payload;
				LoadInfo loadInfo = (LoadInfo) this.extra;
				handler.outer.eventListener.onLoadData(pair.first, pair.second, loadInfo);
			}
			case 2
					-> {
				BatchLogger logger = (BatchLogger) this.target;
				EventBuffer buffer = (EventBuffer) this.payload;
				ArrayList eventToLog = (ArrayList) this.extra;
				BatchLogger.Defaults defaults = BatchLogger.DEFAULTS;
				// The events are appended before the flush, so flushing under the logger's tag
				// includes this batch.
				buffer.events.addAll(eventToLog);
				buffer.flush(logger.tag);
			}
			case 3
					-> {
				SerialRunner runner = (SerialRunner) this.target;
				Runnable runnable = (Runnable) this.payload;
				Object token = (TaskTracker.Token) this.extra;
				// The runnable is not run here. It is wrapped with the tracker token in a
				// DispatchRunnable of kind 11 and handed to the runner's executor, so it runs
				// whenever that executor schedules it.
				runner.executor.execute(new DispatchRunnable(11, runnable, token));
			}
			case 4
					-> {
				MetricDispatcher dispatcher = (MetricDispatcher) this.target;
				RequestMetric metric = (RequestMetric) this.payload;
				ApplicationState state = (ApplicationState) this.extra;
				MetricRecord.Builder builder = MetricRecord.newBuilder();
				// ensureWritable has to come before setRequestMetric, which writes into
				// builder.instance.
				builder.ensureWritable();
				MetricRecord.setRequestMetric(builder.instance, metric);
				dispatcher.dispatch(builder, state);
			}
			case 5
					-> {
				SourceEventListener.Dispatcher dispatcher = (SourceEventListener.Dispatcher) this.target;
				SourceEventListener listener = (SourceEventListener) this.payload;
				LoadInfo loadInfo = (LoadInfo) this.extra;
				// The window index and period id come from the dispatcher, not from this task.
				listener.onLoadData(dispatcher.windowIndex, dispatcher.periodId, loadInfo);
			}
			case 6 -> {
				CrashReporter reporter = (CrashReporter) this.target;
				FlutterError flutterError = (FlutterError) this.payload;
				// The event always carries an empty attribute map; extra is not read in this
				// branch.
				Map<String, String> customAttributes = Collections.EMPTY_MAP;
				CrashlyticsController crashlyticsController = reporter.controller;
				Thread currentThread = Thread.currentThread();
				crashlyticsController.getClass();
				// The clock is read once, up front, and converted below by integer division. For
				// example, 5,999 ms becomes 5 s.
				long currentTimeMillis = System.currentTimeMillis();
				ExceptionHandler exceptionHandler = crashlyticsController.n;
				// Skip while an uncaught exception is already being handled.
				if (exceptionHandler == null || !exceptionHandler.handling.get()) {
					long timestampSeconds = currentTimeMillis / 1000L;
					String id = crashlyticsController.e();
					// With no open session id, the error is only logged as a warning and is not
					// persisted.
					if (id == null) {
						Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
					} else {
						NonFatalEvent event = new NonFatalEvent(id, timestampSeconds, customAttributes);
						EventPersister persister = crashlyticsController.m;
						persister.getClass();
						String concat = "Persisting non-fatal event for session ".concat(id);
						if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
							Log.v("FirebaseCrashlytics", concat, null);
						}
						// The thread passed along is whichever thread is executing this runnable,
						// not necessarily the one where the error arose.
						persister.persistEvent(flutterError, currentThread, "error", event, false);
					}
				}
			}
			case 7 -> {
				SwitchState state = (SwitchState) this.target;
				Runnable runnable = (Runnable) this.payload;
				Runnable runnable3 = (Runnable) this.extra;
				// active is read when the task runs, not when it was created, and exactly one of
				// the two runnables runs.
				if (state.active) {
					runnable.run();
				} else {
					runnable3.run();
				}
			}
			case 8 -> {
				FrameCallbackRelay relay = (FrameCallbackRelay) this.target;
				TrackFormat format = (TrackFormat) this.payload;
				FrameMetadata metadata = (FrameMetadata) this.extra;
				FormatHost.Listener listener = relay.listener;
				int sdkLevel = SdkInfo.LEVEL;
				FormatHost host = listener.outer;
				// The host stores the new format before the sink is notified, so it already holds
				// it when onInputFormat is called.
				host.inputFormat = format;
				host.formatSink.onInputFormat(format, metadata);
			}
			case 9
					-> {
				AnalyticsBridge bridge = (AnalyticsBridge) this.target;
				Map objectMap = (Map) this.payload;
				ResponseCallback responseCallback = (ResponseCallback) this.extra;
				try {
					FirebaseAnalytics firebaseAnalytics = bridge.analytics;
					// A missing analytics instance raises an unchecked exception, which the catch
					// below turns into responseCallback.fail.
					if (firebaseAnalytics == null) {
						Intrinsics.throwUninitializedPropertyAccessException("analytics");
						throw null;
					}
					Bundle bundle = AnalyticsBridge.toBundle(objectMap);
					// The converted bundle is copied before being queued, so later changes to it
					// do not reach the queued event; a null bundle passes through as null.
					Bundle bundleCopy = bundle != null ? new Bundle(bundle) : bundle;
					P4_2 p4 = firebaseAnalytics.a;
					p4.getClass();
					p4.c(new F4_2(p4, bundleCopy));
					responseCallback.succeed(null);
				} catch (Exception e) {
					responseCallback.fail(e);
				}
			}
			case 10
					-> {
				g_2.g_3 app = (g_2.g_3) this.target;
				g_2.f_2 request = (g_2.f_2) this.payload;
				l_2 reply = (l_2) this.extra;
				try {
					// Tasks.await blocks the current thread until the update finishes, and an
					// update failure surfaces as an exception handled by the catch.
					DocumentReference doc = e_2.a(app).d(request.a);
					Map<Object, Object> data = request.b;
					Objects.requireNonNull(data);
					Map<Object, Object> map = data;
					HashMap updates = new HashMap();
					// Each key becomes a FieldPath: String keys go through FieldPath.b and
					// FieldPath keys are kept as they are. Any other key type aborts the whole
					// request with IllegalArgumentException before anything is written.
					for (Object key : map.keySet()) {
						if (key instanceof String) {
							updates.put(FieldPath.b((String) key), map.get(key));
						} else {
							if (!(key instanceof FieldPath)) {
								throw new IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.");
							}
							updates.put((FieldPath) key, map.get(key));
						}
					}
					// The update call takes one path-value pair up front plus varargs for the
					// rest, flattened as path, value, path, value. For {a:1, b:2, c:3}, if a comes
					// out of the map first, the call gets a, 1 and [b, 2, c, 3]. An empty map has
					// no first key, so next() throws NoSuchElementException, which is reported
					// through the error handler.
					FieldPath firstPath = (FieldPath) updates.keySet().iterator().next();
					Object firstValue = updates.get(firstPath);
					ArrayList<Object> otherFieldsAndValues = new ArrayList<>();
					for (FieldPath path : (Set<FieldPath>) updates.keySet()) {
						if (path.equals(firstPath)) {
							continue;
						}
						otherFieldsAndValues.add(path);
						otherFieldsAndValues.add(updates.get(path));
					}
					Task<Void> updateTask = doc.update(firstPath, firstValue, otherFieldsAndValues.toArray());
					Tasks.await(updateTask);
					ArrayList replyList = reply.a;
					// A success reply is the list reply.a with null inserted at index 0, passed to
					// reply.b.g; failures go to QueryErrorHandler.reportError instead.
					replyList.add(0, null);
					reply.b.g(replyList);
				} catch (Exception e2) {
					QueryErrorHandler.reportError(reply, e2);
				}
			}
			case 11
					-> {
				g_2.g_3 app = (g_2.g_3) this.target;
				g_2.w_2 request = (g_2.w_2) this.payload;
				r_2 reply = (r_2) this.extra;
				FirebaseFirestore firestore = e_2.a(app);
				com.google.firebase.firestore.x_2 client = firestore.k_2;
				client.a();
				// Create the index manager lazily when persistent caching is configured.
				if (firestore.m == null) {
					com.google.firebase.firestore.w_2 settings = firestore.j;
					com.google.firebase.firestore.F_2 cacheSettings = settings.e;
					// The manager is built only when persistence applies. If cache settings are
					// present, only an L_2 instance qualifies; if none are set, settings.c
					// decides. For example, null cache settings with settings.c true create the
					// manager, while non-null settings of another type leave firestore.m null.
					// Once stored in firestore.m, the manager is reused on later calls.
					if ((cacheSettings != null ? cacheSettings instanceof com.google.firebase.firestore.L_2 : settings.c)
							|| cacheSettings instanceof com.google.firebase.firestore.L_2) {
						PersistentCacheIndexManager manager = new PersistentCacheIndexManager();
						manager.a = client;
						firestore.m = manager;
					}
				}
				PersistentCacheIndexManager indexManager = firestore.m;
				if (indexManager != null) {
					// Each request locks the client object held by the manager, so these calls
					// serialize with any other code synchronized on that same object.
					switch (request) {
						case ENABLE_INDEX_AUTO_CREATION -> {
							com.google.firebase.firestore.x_2 a = indexManager.a;
							synchronized (a) {
								a.a();
								m7.s_2 b2 = a.b;
								b2.setIndexAutoCreation(true);
							}
						}
						case DISABLE_INDEX_AUTO_CREATION -> {
							com.google.firebase.firestore.x_2 a = indexManager.a;
							synchronized (a) {
								a.a();
								m7.s_2 b2 = a.b;
								b2.setIndexAutoCreation(false);
							}
						}
						case DELETE_ALL_INDEXES -> {
							com.google.firebase.firestore.x_2 a = indexManager.a;
							synchronized (a) {
								a.a();
								m7.s_2 b2 = a.b;
								b2.verifyOpen();
								// Index deletion is not done inline: after verifyOpen, an
								// IndexTask of kind 1 is enqueued on b2.d.
								b2.d.enqueue(new IndexTask(b2, 1));
							}
						}
					}
				} else {
					Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.");
				}
				// The null-headed reply is sent in every case, including when the manager is
				// unavailable and the request was only logged.
				ArrayList replyList = reply.a;
				replyList.add(0, null);
				reply.b.g(replyList);
			}
			case 12
					-> {
				g_2.g_3 app = (g_2.g_3) this.target;
				g_2.f_2 request = (g_2.f_2) this.payload;
				k reply = (k) this.extra;
				try {
					DocumentReference doc = e_2.a(app).d(request.a);
					Map<Object, Object> data = request.b;
					Objects.requireNonNull(data);
					Map<Object, Object> map = data;
					Boolean merge = request.c.a;
					SetOptions options;
					// The set options follow a priority order. merge true selects SetOptions.d.
					// Otherwise a non-null mergeFields list is converted to field paths for
					// SetOptions.a, and with neither, SetOptions.c is used. A merge of false is
					// treated the same as null.
					if (merge != null && merge) {
						options = SetOptions.d;
					} else {
						List<List<String>> mergeFields = request.c.b;
						if (mergeFields != null) {
							options = SetOptions.a(QueryConverter.toFieldPaths(mergeFields));
						} else {
							options = SetOptions.c;
						}
					}
					Task<Void> setTask = doc.set(map, options);
					Tasks.await(setTask);
					ArrayList replyList = reply.a;
					replyList.add(0, null);
					reply.b.g(replyList);
				} catch (Exception e2) {
					QueryErrorHandler.reportError(reply, e2);
				}
			}
			case 13 -> PixelCopyStrategy.e((PixelCopyStrategy) this.target, (View) this.payload, (List) this.extra);
			case 14
					-> {
				com.useinsider.insider.a_2 holder = (com.useinsider.insider.a_2) this.target;
				String name = (String) this.payload;
				Map map = (Map) this.extra;
				com.useinsider.insider.c_2 core = holder.a;
				core.getClass();
				// A logging failure is passed to core.x instead of being thrown out of run().
				try {
					BaseMessage.logEvent(core.g, name, null, map);
				} catch (Exception e) {
					core.x(e);
				}
			}
			case 15
					-> {
				com.useinsider.insider.a_2 holder = (com.useinsider.insider.a_2) this.target;
				CampaignEvent event = (CampaignEvent) this.payload;
				Map map = (Map) this.extra;
				com.useinsider.insider.c_2 core = holder.a;
				core.getClass();
				try {
					// Unlike kind 14, core.o is passed to the logging call alongside the event and
					// map.
					BaseMessage.logCampaignEvent(core.g, event, core.o, map);
				} catch (Exception e) {
					core.x(e);
				}
			}
			case 16
					-> {
				com.useinsider.insider.a_2 holder = (com.useinsider.insider.a_2) this.target;
				String[] values = (String[]) this.payload;
				Map map = (Map) this.extra;
				com.useinsider.insider.c_2 core = holder.a;
				core.getClass();
				try {
					// The values and map are wrapped in a MultiAdapter of kind 12 and handed to
					// core.H.
					core.H(new MultiAdapter(12, values, map));
				} catch (Exception e) {
					core.x(e);
				}
			}
			case 17 -> {
				com.useinsider.insider.c_2 core = (com.useinsider.insider.c_2) this.target;
				IdentifierSet identifiers = (IdentifierSet) this.payload;
				com.useinsider.insider.b_2.a_2 callback = (com.useinsider.insider.b_2.a_2) this.extra;
				final com.useinsider.insider.b_2 userProfile = core.p;
				try {
					final String profileId = userProfile.d();
					// The saved identifiers are read before the new ones overwrite them (an absent
					// key reads as "{}"), so syncCallback receives the previous set together with
					// the new identifiers.
					final HashMap savedIdentifiers = com.useinsider.insider.h_2.n(new JSONObject(core.X().getString("saved_identifiers", "{}")));
					final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) identifiers.values;
					final IdentifierSyncCallback syncCallback = new IdentifierSyncCallback(core, profileId, savedIdentifiers, identifiers, callback);
					try {
						final JSONObject jsonObject = new JSONObject(concurrentHashMap);
						// apply() updates the in-memory preferences immediately and writes to disk
						// in the background.
						core.X().edit().putString("saved_identifiers", jsonObject.toString()).apply();
						core.k_2.a(userProfile, jsonObject, new com.useinsider.insider.f_2(core, syncCallback));
					} catch (Exception ex) {
						core.x(ex);
					}
				} catch (Exception ex2) {
					// Failures reading the profile id or parsing the saved JSON land here;
					// failures while saving or sending go to core.x in the inner catch.
					com.useinsider.insider.a_2.f.K(ex2);
				}
			}
			case 18 -> {
				DelayedTaskScheduler delayedTaskScheduler = (DelayedTaskScheduler) this.target;
				TaskRunnable taskRunnable = (TaskRunnable) this.payload;
				String taskKey = (String) this.extra;
				try {
					// The wrapped task runs inline on this thread. Its key is cancelled in
					// finally, so the scheduler drops the key whether the task returned or threw,
					// and any exception is reported rather than propagated.
					taskRunnable.run();
				} catch (Exception ex3) {
					com.useinsider.insider.a_2.f.K(ex3);
				} finally {
					delayedTaskScheduler.cancel(taskKey);
				}
			}
			case 19 -> {
				AsyncCacheListener asyncCacheListener = (AsyncCacheListener) this.target;
				String message = (String) this.payload;
				StatusInfo status = (StatusInfo) this.extra;
				// The message is delivered to onMessage before the listeners are visited with a
				// ResultConsumer that carries the status.
				asyncCacheListener.onMessage(message);
				asyncCacheListener.forEachListener(new ResultConsumer(asyncCacheListener, status));
			}
			case 20
					-> {
				String appId = (String) this.target;
				Context context = (Context) this.payload;
				String prefsKey = (String) this.extra;
				GateKeeperStore.INSTANCE.getClass();
				JSONObject gateKeepers = GateKeeperStore.fetch();
				// An empty gatekeeper object is not parsed, saved or timestamped, so lastFetchTime
				// keeps its previous value.
				if (gateKeepers.length() != 0) {
					GateKeeperStore.parse(appId, gateKeepers);
					context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(prefsKey, gateKeepers.toString()).apply();
					GateKeeperStore.lastFetchTime = System.currentTimeMillis();
				}
				// Listeners are notified after both outcomes, and loading is cleared only
				// afterwards, so it stays set while they run.
				GateKeeperStore.notifyListeners();
				GateKeeperStore.loading.set(false);
			}
			case 21 -> {
				WorkProcessor processor = (WorkProcessor) this.target;
				ListenableFuture listenableFuture = (ListenableFuture) this.payload;
				WorkerHandle handle = (WorkerHandle) this.extra;
				// reschedule starts as true, so an interrupted or failed future is reported as
				// reschedule = true.
				boolean reschedule = true;
				try {
					reschedule = (boolean) listenableFuture.get();
				} catch (InterruptedException | ExecutionException ex4) {
					// A failed or interrupted result keeps the default and reschedules.
				}
				synchronized (processor.lock) {
					GenerationalId id = WorkSpecs.idOf(handle.spec);
					String workId = id.workId;
					WorkerHandle current = processor.getWorker(workId);
					// This is an identity comparison: the worker is removed only if the map still
					// holds this exact handle, so a newer handle under the same work id stays in
					// place.
					if (current == handle) {
						processor.removeWorker(workId);
					}
					WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
					// The listeners are called while processor.lock is held, so their code runs
					// under that lock.
					for (CompletionListener listener : (ArrayList<CompletionListener>) processor.listeners) {
						listener.onExecuted(id, reschedule);
					}
				}
			}
			case 22 -> ((CaptureSubmitter) this.target).submit((RequestConfig.Builder) this.payload, (ResultHolder) this.extra);
			case 23
					-> {
				LoginHandler loginHandler = (LoginHandler) this.target;
				LoginFlow.Request request = (LoginFlow.Request) this.payload;
				Bundle canPresentBundle = (Bundle) this.extra;
				try {
					// complete runs only if validate throws neither exception. A ServiceError
					// passes its error's d, a() and the string form of b, while an SdkError passes
					// only its message, with null for the other two.
					loginHandler.validate(request, canPresentBundle);
					loginHandler.complete(request, canPresentBundle);
				} catch (ServiceError ex5) {
					com.facebook.f_2 requestError = ex5.error;
					loginHandler.fail(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
				} catch (SdkError ex6) {
					loginHandler.fail(request, null, ex6.getMessage(), null);
				}
			}
			default
					-> {
				SessionCallbacks.Adapter adapter = (SessionCallbacks.Adapter) this.target;
				CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.payload;
				Surface surface = (Surface) this.extra;
				// The camera session and surface are forwarded unchanged to the wrapped callback.
				adapter.callback.onSurfacePrepared(cameraCaptureSession, surface);
			}
		}
	}

	/**
	 * The parameter names do not match the fields: the first argument is stored in target, the
	 * second in payload and the third in extra.
	 */
	public TaskRunnable(
			Object payload,
			Object extra,
			Object task,
			int kind) {
		this.kind = kind;
		this.target = payload;
		this.payload = extra;
		this.extra = task;
	}

	/**
	 * Builds a kind-6 task with the reporter as target and the Flutter error as payload; extra is
	 * set to an empty map.
	 */
	public TaskRunnable(CrashReporter task, FlutterError flutterError) {
		this.kind = 6;
		this.target = task;
		this.payload = flutterError;
		this.extra = Collections.EMPTY_MAP;
	}
}

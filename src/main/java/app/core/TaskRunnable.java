/*
 * Defers one of many unrelated jobs until run is called: kind picks the branch, and the three
 * argument slots hold that branch's objects, cast when it runs. Branches drop a finished request
 * from a monitor, forward media load events, attach an RTSP interleaved channel, dispatch gauge
 * metrics, store a setting, serve plugin calls for analytics, crash reporting, remote-config
 * signals and Firestore queries, update a native scope, log a failed card request, start a
 * Firestore pipeline stream, and relay a WebView load-resource event over a message channel.
 * Several branches catch their own exceptions and report them through the callback they were
 * given.
 */
package app.core;

import mediasource.LoadInfo;
import app.tasks.MediaSourceBase;

import handlers.StreamingRelay;

import app.inapp.BaseMessage;
import app.inapp.RemoteLogger;

import firestoreutil.QueryErrorHandler;
import app.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import crash.CrashlyticsProvider;
import gmstasks.ResponseCallback;
import gmstasks.Tasks;
import app.dispatch2.TaskDispatcher;

import app.media.ListenerEntry;
import app.mediaitem.MediaId;
import compat.SdkInfo;
import perfmon.MetricDispatcher;
import metrics.ApplicationState;
import perfdata.GaugeData;
import perfdata.MetricRecord;
import app.settings.SettingsManager;
import analytics.AnalyticsBridge;
import app.remoteconfig.CustomSignals;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.SignalsUpdate;
import app.firestore.FirestoreClient;
import remote.GrpcChannel;
import remote.ChannelProvider;
import remote.DatastoreClient;
import app.remote.PipelineObserver;
import app.remote.RemoteStore;
import protos.FirestoreStubs;
import app.firestoreapi.PipelineRequest;
import app.firestoreapi.PipelineResponse;
import rpc.MethodSpec;
import marshal.ProtoMarshallers;
import app.channel.Messenger;
import app.channel.Codec;
import app.channel.MessageChannel;
import app.errors.ErrorFactory;

import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.M_2;

import io.sentry.android.ndk.NdkScopeObserver;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.webview.ApiRegistrar;
import app.webview.ClientApi;
import app.webview.ResultCallback;
import app.webview.WebViewClientHost;
import app.webview.ProxyRegistrar;
import app.webview.ReplyHandler;

public final class TaskRunnable implements Runnable {
   /**
    * Each slot takes the type the selected branch casts it to; see run.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final int kind;

   /**
    * Nothing is checked here; argument types that do not fit kind fail with ClassCastException
    * only when run executes.
    */
   public TaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final void run() {
      // The default branch serves every kind outside 0 to 13.
      switch (this.kind) {
         case 0:
            RequestMonitor monitor = (RequestMonitor)this.firstArg;
            RequestMonitor.RequestListener requestListener = (RequestMonitor.RequestListener)this.secondArg;
            ListenableFuture request = (ListenableFuture)this.thirdArg;
            Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
            // Logs the listener as done, then drops the request future from the monitor's pending
            // requests.
            monitor.pendingRequests.remove(request);
            break;
         case 1:
            ListenerEntry listenerEntry = (ListenerEntry)this.firstArg;
            MediaId mediaId = (MediaId)this.secondArg;
            LoadInfo loadInfo = (LoadInfo)this.thirdArg;
            MediaSourceBase.EventForwarder forwarder = listenerEntry.listener;
            int sdkInt = SdkInfo.LEVEL;
            // Hands the media id and load info to the event listener of the source that owns the
            // forwarder.
            forwarder.this$0.eventListener.onEvent(mediaId, loadInfo);
            break;
         case 2:
            androidx.media3.exoplayer.rtsp.b_2 rtspLoadable = (androidx.media3.exoplayer.rtsp.b_2)this.firstArg;
            String transport = (String)this.secondArg;
            androidx.media3.exoplayer.rtsp.a_2 rtspChannel = (androidx.media3.exoplayer.rtsp.a_2)this.thirdArg;
            androidx.media3.exoplayer.rtsp.f_2.c_2 loaderCallback = (androidx.media3.exoplayer.rtsp.f_2.c_2)rtspLoadable.c.b;
            androidx.media3.exoplayer.rtsp.f_2 rtspPeriod = loaderCallback.this$0;
            // The transport is stored before the listener check, so it is set even when the
            // channel offers no interleaved listener.
            loaderCallback.c = transport;
            androidx.media3.exoplayer.rtsp.g_2.a_2 interleavedListener = rtspChannel.j();
            // Only a channel with a listener is registered, keyed by the channel's own id; j on
            // the period runs in both cases.
            if (interleavedListener != null) {
               androidx.media3.exoplayer.rtsp.d_2 rtspClient = rtspPeriod.d;
               int channelId = rtspChannel.d();
               rtspClient.i.c.put(channelId, interleavedListener);
               rtspPeriod.y = true;
            }

            rtspPeriod.j();
            break;
         case 3:
            MetricDispatcher metricsTransport = (MetricDispatcher)this.firstArg;
            GaugeData gaugeData = (GaugeData)this.secondArg;
            ApplicationState appState = (ApplicationState)this.thirdArg;
            MetricRecord.Builder recordBuilder = MetricRecord.newBuilder();
            // The builder is made writable before the gauge data is stored in its instance; the
            // record then goes out with the current application state.
            recordBuilder.ensureWritable();
            MetricRecord.setGaugeData(recordBuilder.instance, gaugeData);
            metricsTransport.dispatch(recordBuilder, appState);
            break;
         case 4:
            SettingsManager settings = (SettingsManager)this.firstArg;
            String settingKey = (String)this.secondArg;
            String settingValue = (String)this.thirdArg;
            settings.preferences.putString(settingKey, settingValue);
            break;
         case 5:
            AnalyticsBridge analyticsPlugin = (AnalyticsBridge)this.firstArg;
            String analyticsArgument = (String)this.secondArg;
            ResponseCallback analyticsResult = (ResponseCallback)this.thirdArg;

            try {
               FirebaseAnalytics analytics = analyticsPlugin.analytics;
               // An unset analytics field throws UninitializedPropertyAccessException, a
               // RuntimeException caught below and sent to the callback; the throw null after it
               // is never reached.
               if (analytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("analytics");
                  throw null;
               }

               P4_2 measurement = analytics.a;
               measurement.c(new w4_2(measurement, analyticsArgument));
               analyticsResult.setResult(null);
            } catch (Exception e) {
               analyticsResult.setException(e);
            }
            break;
         case 6:
            da.i_2 crashlyticsPlugin = (da.i_2)this.firstArg;
            Map crashlyticsArguments = (Map)this.secondArg;
            ResponseCallback crashlyticsResult = (ResponseCallback)this.thirdArg;

            try {
               // A missing or null enabled entry throws NullPointerException and a non-Boolean one
               // ClassCastException; both reach the callback instead of escaping run.
               Object enabledValue = crashlyticsArguments.get("enabled");
               Objects.requireNonNull(enabledValue);
               Boolean enabled = (Boolean)enabledValue;
               CrashlyticsProvider.getInstance().setCollectionEnabled(enabled);
               AbstractMap resultMap = new HashMap();
               resultMap.put("isCrashlyticsCollectionEnabled", da.i_2.a(crashlyticsPlugin, A6.f_2.e()));
               crashlyticsResult.setResult(resultMap);
            } catch (Exception e) {
               crashlyticsResult.setException(e);
            }
            break;
         case 7:
            Map signalValues = (Map)this.firstArg;
            RemoteConfigClient remoteConfig = (RemoteConfigClient)this.secondArg;
            ResponseCallback signalsResult = (ResponseCallback)this.thirdArg;

            try {
               CustomSignals.Builder signalsBuilder = new CustomSignals.Builder();
               HashMap values = new HashMap();
               signalsBuilder.values = values;
               Iterator entries = signalValues.entrySet().iterator();

               while (entries.hasNext()) {
                  Map.Entry entry = (Map.Entry)entries.next();
                  String signalKey = (String)entry.getKey();
                  Object signalValue = entry.getValue();
                  // Values become strings: text is kept, Long and Integer become decimal text,
                  // Double uses Double.toString, null stays null, and any other type, such as
                  // Boolean, adds no entry. Example: {x: 3, y: 2.5, z: true} gives {x: "3", y:
                  // "2.5"}.
                  if (signalValue instanceof String) {
                     String text = (String)signalValue;
                     signalsBuilder.values.put(signalKey, text);
                  } else if (signalValue instanceof Long) {
                     long longValue = (Long)signalValue;
                     signalsBuilder.values.put(signalKey, Long.toString(longValue));
                  } else if (signalValue instanceof Integer) {
                     // Widened to long so Integer and Long values are formatted the same way.
                     long intValue = (Integer)signalValue;
                     signalsBuilder.values.put(signalKey, Long.toString(intValue));
                  } else if (signalValue instanceof Double) {
                     double doubleValue = (Double)signalValue;
                     signalsBuilder.values.put(signalKey, Double.toString(doubleValue));
                  } else if (signalValue == null) {
                     signalsBuilder.values.put(signalKey, null);
                  }
               }

               CustomSignals signals = new CustomSignals(signalsBuilder);
               // Blocks this thread until the update runs on the client's executor; a failed
               // update throws from await and goes to the callback.
               Tasks.await(Tasks.call(remoteConfig.executor, new SignalsUpdate(remoteConfig, signals)));
               signalsResult.setResult(null);
            } catch (Exception e) {
               signalsResult.setException(e);
            }
            break;
         case 8:
            io.flutter.plugins.firebase.firestore.g_2.g_3 aggregateSource = (io.flutter.plugins.firebase.firestore.g_2.g_3)this.firstArg;
            io.flutter.plugins.firebase.firestore.g_2.f_2 queryRequest = (io.flutter.plugins.firebase.firestore.g_2.f_2)this.secondArg;
            io.flutter.plugins.firebase.firestore.n_2 queryReply = (io.flutter.plugins.firebase.firestore.n_2)this.thirdArg;

            try {
               // Waits for the query task to finish; on success null is inserted at the front of
               // the reply list before it is sent, and any failure goes to the error handler
               // instead.
               Tasks.await(io.flutter.plugins.firebase.firestore.e_2.a(aggregateSource).d(queryRequest.a).b());
               ArrayList replyList = queryReply.a;
               replyList.add(0, null);
               queryReply.b.g(replyList);
            } catch (Exception e) {
               QueryErrorHandler.reportError(queryReply, e);
            }
            break;
         case 9:
            // Forwards the scope key and value to the native scope observer; the next case
            // forwards attachment bytes and a name the same way.
            NdkScopeObserver.setValue((NdkScopeObserver)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
            break;
         case 10:
            NdkScopeObserver.addAttachment((NdkScopeObserver)this.firstArg, (byte[])this.secondArg, (String)this.thirdArg);
            break;
         case 11:
            com.useinsider.insider.a_2 insiderHolder = (com.useinsider.insider.a_2)this.firstArg;
            String eventName = (String)this.secondArg;
            Map eventParams = (Map)this.thirdArg;
            com.useinsider.insider.c_2 insiderCore = insiderHolder.a;

            try {
               // Exceptions from handling the named event are passed to the holder's core instead
               // of leaving run.
               BaseMessage.handle(eventName, eventParams);
            } catch (Exception e) {
               insiderCore.x(e);
            }
            break;
         case 12:
            String status = (String)this.firstArg;
            JSONObject cardPayload = (JSONObject)this.secondArg;
            String cardResponse = (String)this.thirdArg;
            // With status "read" the message is "Mark as read request failed.", logged with the
            // response text and payload.
            RemoteLogger.logFailure("app_cards", "Mark as " + status + " request failed.", cardResponse, cardPayload);
            break;
         case 13:
            FirestoreClient firestoreClient = (FirestoreClient)this.firstArg;
            PipelineRequest pipelineRequest = (PipelineRequest)this.secondArg;
            M_2.b_2 pipelineCallback = (M_2.b_2)this.thirdArg;
            RemoteStore remoteStore = firestoreClient.remoteStore;
            // With the network disabled no call is made, and the callback's task fails at once
            // with an UNAVAILABLE error.
            if (!remoteStore.networkEnabled) {
               com.google.firebase.firestore.v_2 unavailable = new com.google.firebase.firestore.v_2("Failed to get result from server.", com.google.firebase.firestore.v_2.a_2.UNAVAILABLE);
               pipelineCallback.b.setException(unavailable);
            } else {
               DatastoreClient datastore = remoteStore.datastore;
               GrpcChannel callProvider = datastore.channel;
               MethodSpec method = FirestoreStubs.executePipelineMethod;
               // Builds the method descriptor once: the unlocked read skips the lock after setup,
               // and the second read inside the lock keeps two threads from both building it.
               if (method == null) {
                  synchronized(FirestoreStubs.class) {
                     method = FirestoreStubs.executePipelineMethod;
                     if (method == null) {
                        MethodSpec.Builder methodBuilder = MethodSpec.newBuilder();
                        // A server-streaming call to google.firestore.v1.Firestore/ExecutePipeline
                        // whose request and response marshallers are built from the proto default
                        // instances.
                        methodBuilder.type = MethodSpec.CallType.SERVER_STREAMING;
                        methodBuilder.fullName = MethodSpec.fullMethodName("google.firestore.v1.Firestore", "ExecutePipeline");
                        methodBuilder.traced = true;
                        PipelineRequest defaultRequest = PipelineRequest.getDefaultInstance();
                        com.google.protobuf.o_2 extensionRegistry = ProtoMarshallers.registry;
                        methodBuilder.requestMarshaller = new ProtoMarshallers.Marshaller<>(defaultRequest);
                        PipelineResponse defaultResponse = PipelineResponse.getDefaultInstance();
                        methodBuilder.responseMarshaller = new ProtoMarshallers.Marshaller<>(defaultResponse);
                        method = FirestoreStubs.executePipelineMethod = methodBuilder.build();
                     }
                  }
               }

               PipelineObserver observer = new PipelineObserver(datastore, pipelineCallback);
               ChannelProvider channelSource = callProvider.callProvider;
               // The call starts only after the channel task completes, on the queue's executor;
               // the request is sent, for the observer, on the channel's queue.
               channelSource.channelTask.g(channelSource.asyncQueue.executor, new TaskDispatcher(17, channelSource, method))
                     .f(callProvider.asyncQueue.executor, new StreamingRelay(callProvider, observer, pipelineRequest));
            }
            break;
         default:
            // Relays a WebView load-resource event; the view and url are null-checked first, and
            // that check throws before any lookup.
            WebViewClientHost.ClientImpl webViewClient = (WebViewClientHost.ClientImpl)this.firstArg;
            WebView webView = (WebView)this.secondArg;
            String url = (String)this.thirdArg;
            ClientApi clientApi = webViewClient.api;
            ResultCallback resultCallback = new ResultCallback(1);
            Intrinsics.checkNotNullParameter(webView, "viewArg");
            Intrinsics.checkNotNullParameter(url, "urlArg");
            ApiRegistrar registrar = (ProxyRegistrar)clientApi.registrar;
            // The message goes out only when the instance manager still holds this client;
            // otherwise an error object is built and nothing is sent.
            if (!registrar.instanceManager.containsInstance(webViewClient)) {
               ErrorFactory.createError("missing-instance-error",
                     "Callback to `WebViewClient.onLoadResource` failed because native instance was not in the instance manager.",
                     "");
            } else {
               Messenger messenger = registrar.messenger;
               Codec codec = registrar.codec();
               // Sends client, view and url as one list on the named channel, with the reply
               // passed to a handler around the result callback.
               new MessageChannel<>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onLoadResource", codec,
                     null).send(ListUtils.listOf(new Object[]{webViewClient, webView, url}), new ReplyHandler(resultCallback, 4));
            }
            break;
      }
   }
}

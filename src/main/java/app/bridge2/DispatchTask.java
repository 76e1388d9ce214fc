/*
 * Defers one of several unrelated operations, chosen by taskId, until an executor or handler runs
 * it, with up to three values captured in untyped fields. run() casts those fields to the types
 * the selected branch expects, so the constructor arguments must match the code passed with them;
 * a mismatch appears as a ClassCastException only when the task runs. Several branches catch
 * exceptions and hand them to another call instead of letting them leave run(), and one discards
 * write failures.
 */
package app.bridge2;

import app.executors.WorkQueue;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.session.gauges.GaugeManager;

import io.sentry.ReplayRecording;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.util.PersistableLinkedList;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchTask implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Values 0 to 11 have their own cases; any other value, including a negative one, runs the
     * auth default branch.
     */
    public final int taskId;
    public final Object thirdArg;

    public DispatchTask(Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    @Override
    public final void run() {
        // taskId selects which captured operation runs
        switch (taskId) {
            case 0: {
                Throwable error = (Throwable) firstArg;
                SurfaceRequestQueue.Entry entry = (SurfaceRequestQueue.Entry) secondArg;
                List surfaces = (List) thirdArg;
                // An error takes precedence: when it is non-null the surface list is ignored;
                // otherwise the entry's callback must be a SurfaceTracker.Listener.
                if (error != null) {
                    entry.callback.onError(error);
                } else {
                    ((SurfaceTracker.Listener) entry.callback).onSurfaces(surfaces);
                }
                return;
            }
            case 1: {
                app.executors.SequentialExecutor sequential = (app.executors.SequentialExecutor) firstArg;
                Runnable runnable = (Runnable) secondArg;
                Object item = (WorkQueue.WorkItem) thirdArg;
                // The runnable and work item are wrapped together in PairRunnable(14) and handed
                // to the sequential executor's underlying executor rather than run here.
                sequential.executor.execute(new app.runnables.PairRunnable(14, runnable, item));
                return;
            }
            case 2: {
                androidx.media3.exoplayer.rtsp.g_2.e_2 sender = (androidx.media3.exoplayer.rtsp.g_2.e_2) firstArg;
                byte[] data = (byte[]) secondArg;
                try {
                    sender.a.write(data);
                } catch (Exception e) {
                    // Write failures are ignored
                }
                return;
            }
            case 3:
                GaugeManager.a((GaugeManager) firstArg, (String) secondArg, (app.perf.ProcessState) thirdArg);
                return;
            case 4:
                ((app.processing.SurfaceOutputHandler) firstArg).onOutput((app.processing.SurfaceOutput) secondArg, (Map.Entry) thirdArg);
                return;
            case 5: {
                String appName = (String) firstArg;
                Boolean enabled = (Boolean) secondArg;
                Q5.j_2 source = (Q5.j_2) thirdArg;
                HashMap registry = io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.registry;
                try {
                    // source.d(null) is reached only if the instance lookup for appName and the
                    // setter both return normally; an Exception from either goes to source.c.
                    A6.f_2.getInstance(appName).setDataCollectionDefaultEnabled(enabled);
                    source.d(null);
                } catch (Exception e) {
                    source.c(e);
                }
                return;
            }
            case 6: {
                app.ref.ValueHolder holder = (app.ref.ValueHolder) firstArg;
                app.iap.BillingReflection.PurchaseCallback callback = (app.iap.BillingReflection.PurchaseCallback) secondArg;
                Context context = (Context) thirdArg;
                // The query is attempted only when s4.a_2.b returns false for PurchaseTracker; any
                // Throwable from it is passed to s4.a_2.a with that class.
                if (!s4.a_2.b(app.iap.PurchaseTracker.class)) {
                    try {
                        ((f4.g_2) holder.value).queryPurchaseHistory(f4.n_2.b_2.SUBS,
                                new app.effects.EffectTask(13, callback, context));
                    } catch (Throwable e) {
                        s4.a_2.a(app.iap.PurchaseTracker.class, e);
                    }
                }
                return;
            }
            case 7: {
                app.iap.ReflectiveBillingWrapper wrapper = (app.iap.ReflectiveBillingWrapper) firstArg;
                f4.n_2.b_2 productType = (f4.n_2.b_2) secondArg;
                Runnable runnable = (Runnable) thirdArg;
                if (!s4.a_2.b(app.iap.ReflectiveBillingWrapper.class)) {
                    try {
                        Class listenerClass = wrapper.listenerClass;
                        // A dynamic proxy implementing the listener interface routes its calls to
                        // ListenerHandler, which receives productType and the runnable.
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                wrapper.new ListenerHandler(new Object[]{productType, runnable}));
                        Class clientClass = wrapper.billingClientClass;
                        Method queryMethod = wrapper.queryMethod;
                        Object client;
                        // The client is read only when s4.a_2.b(wrapper) is false; otherwise, or
                        // if reading throws, it stays null.
                        if (!s4.a_2.b(wrapper)) {
                            try {
                                client = wrapper.billingClient;
                            } catch (Throwable e) {
                                s4.a_2.a(wrapper, e);
                                client = null;
                            }
                        } else {
                            client = null;
                        }
                        Class builderClass = wrapper.paramsBuilderClass;
                        Object params = null;
                        if (!s4.a_2.b(wrapper)) {
                            try {
                                // Steps run in the order newBuilder, setProductType with
                                // productType.a(), then build. A throw at any step leaves
                                // params null.
                                Object builder = f4.n_2.d(wrapper.paramsClass, wrapper.newBuilderMethod, null);
                                Object typedBuilder = f4.n_2.d(builderClass, wrapper.setProductTypeMethod, builder, productType.a());
                                params = f4.n_2.d(builderClass, wrapper.buildMethod, typedBuilder);
                            } catch (Throwable e) {
                                s4.a_2.a(wrapper, e);
                            }
                        }
                        // The reflective query runs with whatever client and params resulted, null
                        // included; a throw here or during proxy creation is passed to s4.a_2.a
                        // with the wrapper class.
                        f4.n_2.d(clientClass, queryMethod, client, params, listener);
                    } catch (Throwable e) {
                        s4.a_2.a(app.iap.ReflectiveBillingWrapper.class, e);
                    }
                }
                return;
            }
            case 8: {
                io.flutter.plugins.firebase.firestore.g_2.f_2 request = (io.flutter.plugins.firebase.firestore.g_2.f_2) firstArg;
                io.flutter.plugins.firebase.firestore.g_2.g_3 query = (io.flutter.plugins.firebase.firestore.g_2.g_3) secondArg;
                io.flutter.plugins.firebase.firestore.m_2 sink = (io.flutter.plugins.firebase.firestore.m_2) thirdArg;
                HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> instances = io.flutter.plugins.firebase.firestore.e_2.h;
                try {
                    // request.d becomes the source and request.e the server-timestamp behaviour;
                    // the query chain applies request.a and that source, and Tasks.await waits for
                    // its result before conversion.
                    com.google.firebase.firestore.d0_2 source = app.firestore.parsing.QueryConverter.parseSource(request.d);
                    io.flutter.plugins.firebase.firestore.g_2.k snapshot = app.firestore.parsing.QueryConverter.toPigeonSnapshot(
                            gmstasks.Tasks.await(io.flutter.plugins.firebase.firestore.e_2.a(query)
                                    .d(request.a).c(source)),
                            app.firestore.parsing.QueryConverter.parseServerTimestampBehavior(request.e));
                    ArrayList results = sink.a;
                    // The snapshot is inserted at index 0, ahead of anything already in sink.a,
                    // and the whole list is then passed to sink.b.g.
                    results.add(0, snapshot);
                    sink.b.g(results);
                } catch (Exception e) {
                    // Any Exception from parsing, waiting or conversion is reported through the
                    // sink instead of a result.
                    firestoreutil.QueryErrorHandler.reportError(sink, e);
                }
                return;
            }
            case 9:
                // Forwards the three values unchanged.
                PersistableLinkedList.d((PersistableLinkedList) firstArg, (ReplayRecording) secondArg, (ReplayCache) thirdArg);
                return;
            case 10: {
                com.useinsider.insider.a_2 owner = (com.useinsider.insider.a_2) firstArg;
                app.inapp.Event payload = (app.inapp.Event) secondArg;
                Map attributes = (Map) thirdArg;
                com.useinsider.insider.c_2 core = owner.a;
                try {
                    // The event and attributes reach core.H wrapped in Scheduler(12, ...); an
                    // Exception from that call is passed to core.x.
                    core.H(new app.core.Scheduler(12, payload, attributes));
                } catch (Exception e) {
                    core.x(e);
                }
                return;
            }
            case 11: {
                app.webview.WebViewClientHost.ClientImpl client = (app.webview.WebViewClientHost.ClientImpl) firstArg;
                WebView view = (WebView) secondArg;
                String url = (String) thirdArg;
                app.webview.ClientApi api = client.api;
                app.webview.ResultCallback reply = new app.webview.ResultCallback(1);
                app.webview.ApiRegistrar registrar = (app.webview.ProxyRegistrar) api.registrar;
                // If the client is no longer in the instance manager, the reply gets a
                // missing-instance-error directly and no message is sent.
                if (!registrar.instanceManager.containsInstance(client)) {
                    reply.onResult(app.errors.ErrorFactory.createError("missing-instance-error",
                            "Callback to `WebViewClient.onPageCommitVisible` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    app.channel.Messenger messenger = registrar.messenger;
                    app.channel.Codec codec = registrar.codec();
                    // Arguments are sent in the order client, view, url; the channel's answer
                    // reaches reply through ReplyHandler(reply, 5).
                    new app.channel.MessageChannel<>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageCommitVisible",
                            codec, null).send(app.collections.ListUtils.listOf(new Object[]{client, view, url}), new app.webview.ReplyHandler(reply, 5));
                }
                return;
            }
            default: {
                app.auth.AuthHandler handler = (app.auth.AuthHandler) firstArg;
                app.auth.LoginClient.Request request = (app.auth.LoginClient.Request) secondArg;
                Bundle bundle = (Bundle) thirdArg;
                try {
                    // validate runs first; if it throws SdkException the success completion is
                    // skipped and complete receives a null bundle and the exception.
                    handler.validate(request, bundle);
                    handler.complete(request, bundle, null);
                } catch (app.sdk.SdkException e) {
                    handler.complete(request, null, e);
                }
                return;
            }
        }
    }
}

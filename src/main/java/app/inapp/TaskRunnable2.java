/*
 * Runnable that carries out one of several unrelated tasks chosen by taskType, with arg1 and arg2
 * cast to whatever that case needs, so each type must be paired with matching argument types or
 * run throws ClassCastException. Cases cover error callbacks, building or loading in-app campaigns
 * into InAppMessageManager, pending-write and query-listener bookkeeping, a JavaScript channel
 * message, header logging, and stream restarts on reachability changes. Others send camera details
 * as a map, mark a use case inactive, and make plain hand-offs; any taskType outside 0 to 11 falls
 * to the default.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.cards.MessagesCallback;
import app.listeners.DeleteItemsCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable2(int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {

        switch (this.taskType) {

            // Types 0 and 1 report arg2, an Exception, converted by
            // InsiderException.fromException; type 1 passes a null result alongside it.
            case 0:
                ((DeleteItemsCallback) this.arg1).onComplete(InsiderException.fromException((Exception) this.arg2));
                return;
            case 1:
            {
                MessagesCallback continuation1 = (MessagesCallback) this.arg1;
                Exception error = (Exception) this.arg2;
                continuation1.onResult(null, InsiderException.fromException(error));
            }
            return;
            case 2:
            {
                InAppMessageManager manager = (InAppMessageManager) this.arg1;
                String data = (String) this.arg2;
                // Stays null when building throws, for example when data is not valid JSON, and
                // the manager is then left untouched.
                JSONObject json = null;

                try {
                    Hashtable timers = com.useinsider.insider.h_2.a_5;

                    JSONObject built = new JSONObject();

                    JSONObject rule = new JSONObject();
                    // The trigger is one event named test_inapp, with repeats 1 and no parameters,
                    // joined by the EQUAL relationship.
                    rule.put("name", "test_inapp").put("repeats", 1).put("parameters", new JSONArray());

                    JSONObject trigger = new JSONObject();
                    trigger.put("relationship", LogicOperator.EQUAL.getValue()).put("events", new JSONArray().put(rule));

                    // inapp_id takes a pre-decremented static counter, so each built campaign gets
                    // a fresh, lower id: a counter at 0 yields -1, and the next call -2.
                    built.put("content", new JSONObject(data)).put("inapp_id", --com.useinsider.insider.h_2.l).put("priority", 1).put("variant_id", 0)
                            .put("delay", 0).put("show_type", "session").put("condition", trigger).put("frequency", 0).put("source", "regular");
                    json = built;
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }

                if (json != null) {
                    // The manager is enabled before the one-element list is processed with its
                    // sessionCount, and a sync is scheduled afterwards.
                    manager.isEnabled = true;
                    manager.processInAppList(new JSONArray().put(json), manager.sessionCount);
                    manager.scheduleSync();
                }
            }
            return;
            case 3:
            {
                InAppMessageManager manager = (InAppMessageManager) arg1;
                JSONObject result = (JSONObject) arg2;

                manager.sessionStarted = SdkState.stopped || SdkState.geofenceEnabled;

                JSONArray list = null;
                if (result != null) {
                    // A null result or a missing enhanced_inapps key leaves list null, which is
                    // still passed on.
                    list = result.optJSONArray("enhanced_inapps");
                }

                // While sessionStarted is true and no campaign is current, the list is held in
                // pendingPayload instead of being processed; scheduleSync runs either way.
                if (manager.sessionStarted && manager.currentCampaign == null) {
                    manager.pendingPayload = list;
                } else {
                    manager.processInAppList(list, manager.sessionCount);
                }

                manager.scheduleSync();
            }
            return;
            case 4:
            {
                m7.s_2 owner = (m7.s_2) this.arg1;
                Q5.j_2 listener = (Q5.j_2) this.arg2;

                m7.K_2 store = owner.i;
                HashMap pending = store.j;

                // Only a warning is logged when the network flag is off; the listener is still
                // handled below.
                if (!store.b.h) {
                    u7.j_2.a("K", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }

                int currentBatchId = store.a_5.c.g();
                // A batch id of -1 calls listener.b(null) at once; otherwise the listener waits in
                // the pending map under that id, in a list created on first use, so several
                // listeners can share one batch.
                if (currentBatchId == -1)  {
                    listener.b(null);
                } else {
                    if (!pending.containsKey(currentBatchId)) {
                        pending.put(currentBatchId, new ArrayList());
                    }

                    ((List) pending.get(currentBatchId)).add(listener);
                }
            }
            return;
            case 5:
            {
                m7.s_2 firestore = (m7.s_2) this.arg1;
                m7.G_2 listener = (m7.G_2) this.arg2;

                m7.j_2 eventManager = firestore.j;
                m7.K_2 store = eventManager.a;
                m7.H_2 q = listener.a;

                m7.j_2.d_2 listenAction = m7.j_2.d_2.NO_ACTION_REQUIRED;

                HashMap queriesByTarget = eventManager.b;
                m7.j_2.e_2 queryInfo = (m7.j_2.e_2) queriesByTarget.get(q);

                if (queryInfo != null) {
                    Iterator it = queryInfo.a.iterator();

                    // Scans listeners already on the query: if any returns true from a(), no
                    // action is needed; if none does and the new listener's a() is true, only the
                    // watch connection is requested. Example: two existing listeners returning
                    // false and a new one returning true give REQUIRE_WATCH_CONNECTION_ONLY.
                    while(true) {
                        if (!it.hasNext()) {
                            if (listener.a()) {
                                listenAction = m7.j_2.d_2.REQUIRE_WATCH_CONNECTION_ONLY;
                            }
                            break;
                        }

                        if (((m7.G_2)it.next()).a()) break;
                    }
                } else {
                    // A first listener creates the query entry and asks for a local listen, plus
                    // the watch connection when its a() is true.
                    m7.j_2.e_2 ref = new m7.j_2.e_2();
                    queriesByTarget.put(q, ref);
                    boolean waitConnection = listener.a();
                    listenAction = waitConnection ? m7.j_2.d_2.INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION : m7.j_2.d_2.INITIALIZE_LOCAL_LISTEN_ONLY;
                    queryInfo = ref;
                }

                queryInfo.a.add(listener);

                m7.B_2 onlineState = eventManager.d;
                // The new listener gets the current online state, and then its stored snapshot may
                // be delivered; raisedEvent records whether it was, and E5.z_2.j receives its
                // negation.
                listener.e = onlineState;

                boolean raisedEvent = false;

                m7.V_2 lastSnapshot = listener.f;
                if (lastSnapshot != null && !listener.d && listener.d(lastSnapshot, onlineState)) {
                    listener.c(listener.f);
                    raisedEvent = true;
                }

                E5.z_2.j("onOnlineStateChanged() shouldn't raise an event for brand-new listeners.", !raisedEvent);

                m7.V_2 lastViewSnapshot = queryInfo.b;
                // When the query already has a view snapshot and the listener's b() accepts it,
                // eventManager.b() is called.
                if (lastViewSnapshot != null && listener.b(lastViewSnapshot)) {
                    eventManager.b();
                }

                switch(listenAction) {
                    case NO_ACTION_REQUIRED:
                        break;
                    case REQUIRE_WATCH_CONNECTION_ONLY: {
                        store.a("listenToRemoteStore");

                        boolean targetExists = store.c.containsKey(q);
                        E5.z_2.j("This is the first listen to query: %s", targetExists, q);

                        com.google.firebase.firestore.local.i0_2 targetData = store.a_5.a(q.c());
                        store.b.d(targetData);
                    }
                    break;
                    case INITIALIZE_LOCAL_LISTEN_ONLY: {
                        // Both local-listen actions call store.d with q; the boolean says whether
                        // the watch connection is also required.
                        store.d(q, false);
                    }
                    break;
                    case INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION: {
                        store.d(q, true);
                    }
                    break;
                }
            }
            return;

            case 6:
            {
                qa.E_2 owner = (qa.E_2) this.arg1;
                String message = (String) this.arg2;

                qa.V_2 api = owner.b;
                Y7.q_2 callback = new Y7.q_2(2);

                qa.l_2 registry = (qa.x0_2) api.a;

                // When the owner is not in the instance manager, the error code and text are
                // passed to q6.a_2.e and no message is sent.
                if (!registry.b.d(owner)) {
                    q6.a_2.e("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                } else {
                    W9.c_2 messenger = registry.a;
                    String channelName = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
                    W9.i_2 codec = registry.a();

                    W9.b_2 channel = new W9.b_2<>(messenger, channelName, codec, null);
                    // The arguments are a two-element list, owner then message, sent on the
                    // JavaScriptChannel.postMessage channel with a q6.a_2 built from callback as
                    // the reply handler.
                    List args = Fa.k.K(new Object[]{owner, message});
                    channel.a(args, new q6.a_2(callback, 7));
                }
            }
            return;

            case 7:
            {
                t7.a_2.c_2 operation = (t7.a_2.c_2) this.arg1;
                ta.Q_2 headers = (ta.Q_2) this.arg2;
                t7.a_2 stream = operation.this$0;

                // All header work is skipped unless u7.j_2.c() returns true.
                if (u7.j_2.c()) {
                    Map<String, String> readableHeaders = new HashMap();

                    Set headerNames;
                    // Header names are read from the b entries of headers; with b of 0 the set is
                    // empty and nothing is logged.
                    if (headers.b == 0) {
                        headerNames = Collections.EMPTY_SET;
                    } else {
                        HashSet names = new HashSet(headers.b);
                        for (int i = 0; i < headers.b; i++) {
                            names.add(new String(headers.e(i), 0));
                        }
                        headerNames = Collections.unmodifiableSet(names);
                    }
                    for (String headerName : (Set<String>) headerNames) {
                        // Only names whose English-lowercased form is in t7.k.d are read and
                        // logged, so other headers stay out of the log.
                        if (t7.k.d.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            ta.Q_2.c_2 key = ta.Q_2.d;
                            BitSet legalChars = ta.Q_2.d_2.d;
                            String value = (String) headers.c(new ta.Q_2.b_2<>(headerName, key));
                            readableHeaders.put(headerName, value);
                        }
                    }

                    if (!readableHeaders.isEmpty()) {
                        u7.j_2.a(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), readableHeaders);
                    }
                }
            }
            return;

            case 8:
            {
                t7.A_2 owner = (t7.A_2) this.arg1;
                t7.h_2.a_2 reachability = (t7.h_2.a_2) this.arg2;

                t7.v_2 state = owner.g;

                // restart is false only when reachability matches the state, meaning REACHABLE
                // with ONLINE or UNREACHABLE with OFFLINE. Example: REACHABLE while the state is
                // OFFLINE gives true.
                boolean restart = (!reachability.equals(t7.h_2.a_2.REACHABLE) || !state.a.equals(m7.B_2.ONLINE))
                        && (!reachability.equals(t7.h_2.a_2.UNREACHABLE) || !state.a.equals(m7.B_2.OFFLINE));
                if (restart && owner.h) {
                    u7.j_2.a("RemoteStore", "Restarting streams for network reachability change.");
                    // owner.h gates the restart and is cleared first, so another run does not
                    // restart while it stays false; the state goes to UNKNOWN before j, i and
                    // owner are restarted.
                    owner.h = false;
                    owner.a();
                    state.c(m7.B_2.UNKNOWN);

                    owner.j.b();
                    owner.i.b();
                    owner.b();
                }
            }
            return;

            case 9:
            {
                W9.k viewHolder = (W9.k) this.arg1;
                v9.c_2 arg = (v9.c_2) this.arg2;

                Ea.g_2[] sizeFields = new Ea.g_2[]{
                        new Ea.g_2("width", arg.a), new Ea.g_2("height", arg.b)
                };

                // Builds the map passed to viewHolder.a: textureId, a nested size map of width and
                // height, and the orientation, crop, torch, camera-count and direction fields of
                // arg.
                Map arguments = Fa.z_2.v(new Ea.g_2[]{

                        new Ea.g_2("textureId", arg.g),

                        new Ea.g_2("size", Fa.z_2.v(sizeFields)),

                        new Ea.g_2("naturalDeviceOrientation", arg.c),
                        new Ea.g_2("handlesCropAndRotation", arg.e),
                        new Ea.g_2("sensorOrientation", arg.d),
                        new Ea.g_2("currentTorchState", arg.f),
                        new Ea.g_2("numberOfCameras", arg.h),
                        new Ea.g_2("cameraDirection", arg.i)
                });

                viewHolder.a(arguments);
            }
            return;

            case 10:
            {
                w.w_2 owner =  (w.w_2) arg1;
                String useCaseName = (String) arg2;
                    owner.u("Use case " + useCaseName + " INACTIVE", null);
                    LinkedHashMap<String, K.V0_2.a_2> stateMap = owner.a.b;
                    // The entry's f flag is cleared, and the entry is dropped only when e is also
                    // false; owner.K() runs whether or not the use case was present.
                    if (stateMap.containsKey(useCaseName)) {
                        K.V0_2.a_2 state = stateMap.get(useCaseName);
                        state.f = false;
                        if (!state.e) {
                            stateMap.remove(useCaseName);
                        }
                    }
                    owner.K();
            }
            return;

            case 11:
            {
                w.E0_2 snapViewModel = (w.E0_2) arg1;
                w.C0_2 result = (w.C0_2) arg2;
                snapViewModel.f.r(result);
            }
            return;


            default:
            {
                x1.l_2 filesystem = (x1.l_2) this.arg1;
                ((V1.e_2)this.arg2).a(filesystem.c());
            }

        }
    }
}

/*
 * Manages a connection to a remote integration wizard. init sends device data, send forwards or
 * buffers messages, and terminate closes the session. All three funnel into post, which maps the
 * action to an endpoint path and schedules the request on the shared scheduled executor.
 * Connection state is shared across threads through a volatile token, an atomic flag and a
 * lock-guarded reset. Every failure is passed to the same error handler and never thrown to the
 * caller.
 */
package app.inapp;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class IntegrationWizard {
    public final Context context;

    /**
     * Null means no session; send checks this before anything else, and a TERMINATE post resets it
     * to null.
     */
    public volatile String connectionToken;

    public final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Copy-on-write list, so send can append without holding the lock while the terminate reset
     * clears it.
     */
    public final CopyOnWriteArrayList pendingMessages;
    public final Object lock = new Object();

    public enum WizardAction {
        INIT,
        FEED,
        TERMINATE
    }

    public IntegrationWizard(Context context) {
        this.context = context;
        this.pendingMessages = new CopyOnWriteArrayList();
    }


    /**
     * The attempt count is handed unchanged to the scheduled task; every call shown here starts at
     * 0.
     */
    public final void post(JSONObject payload, WizardAction action, int attempt) {
        try {
            String url = "";

            try {
                switch (action) {
                    case FEED:
                        Endpoint endpoint = Endpoint.WIZARD_FEED;
                        url = endpoint.getPath();
                        break;
                    case INIT:
                        endpoint = Endpoint.WIZARD_INIT;
                        url = endpoint.getPath();
                        break;
                    case TERMINATE:
                        endpoint = Endpoint.WIZARD_TERMINATE;
                        url = endpoint.getPath();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }

            // An action with no mapped endpoint leaves the path at "", so the request is dropped
            // without any log.
            if (url == null || url.isEmpty()) {
                return;
            }

            final String finalUrl = url;

            try {
                // State is cleared before the request is scheduled, so a send racing with
                // termination sees a null token and only logs.
                if (action == WizardAction.TERMINATE) {
                    synchronized (lock) {
                        connected.set(false);
                        connectionToken = null;
                        pendingMessages.clear();
                    }
                }
            } catch (Exception e2) {
                com.useinsider.insider.a_2.f.K(e2);
            }

            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get();
            final com.google.firebase.firestore.local.m_2 task =
                    new com.google.firebase.firestore.local.m_2(this, finalUrl, payload, action, attempt);
            scheduledExecutorService.execute(task);
        } catch (Exception e3) {
            com.useinsider.insider.a_2.f.K(e3);
        }
    }

    /**
     * Holds the lock for the whole check, so two concurrent calls cannot both reach the INIT post;
     * post takes the same monitor again for TERMINATE only, which Java allows.
     */
    public final void init(Map map) {
        try {
            synchronized (lock) {
                if (connected.get()) {
                    RemoteLogger.notice("wizard", "Wizard already connected.", "{}", "IntegrationWizard-initConnection");
                } else if (this.connectionToken == null || this.connectionToken.isEmpty() || map.isEmpty()) {
                    JSONObject failure = new JSONObject().put("token", this.connectionToken).put("is_empty_device_attributes", map.isEmpty());
                    try {
                        RemoteLogger.log("wizard", "Wizard connection failed.", failure, "warn", "IntegrationWizard-initConnection");
                    } catch (Exception e4) {
                        com.useinsider.insider.a_2.f.K(e4);
                    }
                } else {
                    JSONObject payload = new JSONObject();
                    Context context2 = context;
                    payload.put("udid", com.useinsider.insider.h_2.g0(context2));
                    payload.put("insider_attributes", com.useinsider.insider.h_2.a0(map));
                    post(payload, WizardAction.INIT, 0);
                }
            }
        } catch (Exception e5) {
            com.useinsider.insider.a_2.f.K(e5);
        }
    }

    /**
     * Runs without the lock and has three outcomes: log and drop when there is no token, post FEED
     * when connected, otherwise buffer.
     */
    public final void send(LogMessage method, JSONObject data) {
        try {
            if (connectionToken == null) {
                RemoteLogger.info("wizard", "The wizard connection was not established.", "{}", "IntegrationWizard-initConnection");
            } else if (connected.get()) {
                JSONObject envelope = new JSONObject();
                envelope.put("method", method.name());
                envelope.put("data", data);
                post(envelope, WizardAction.FEED, 0);
            } else {
                // Stores the method and data as a pair.
                pendingMessages.add(new AbstractMap.SimpleEntry(method, data));
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }


    /**
     * Does nothing when not connected, so repeated calls post TERMINATE at most once per connected
     * session.
     */
    public final void terminate() {
        try {
            synchronized (lock) {
                if (connected.get()) {
                    post(new JSONObject(), WizardAction.TERMINATE, 0);
                    InsiderLogger.logValue(Log.INFO, LogMessage.terminatedConnection, "");
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}

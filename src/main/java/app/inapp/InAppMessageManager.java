package app.inapp;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The session's in-app campaigns. Each session reply (and each "inapp_test" link) brings a list;
 * every campaign's trigger goes to the trigger cache, counting the events from the index the list
 * came at, and when one fires its controller goes to the InappReadyListeners.
 */
public final class InAppMessageManager extends ListenerSupport {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Campaign key to its in-app controller. */
    public final ConcurrentHashMap messageByKey = new ConcurrentHashMap();
    /** Campaign key to the campaign. */
    public final ConcurrentHashMap campaignsByKey = new ConcurrentHashMap();
    /** Campaign key to the index in the session's events from which its trigger counts. */
    public final ConcurrentHashMap startIndexByKey = new ConcurrentHashMap();
    public final StatusListener triggers;
    public volatile boolean isEnabled = true;
    /** How many events the session has had; a list that arrives now counts from here. */
    public volatile int sessionCount;
    public volatile boolean sessionStarted;
    public volatile InAppMessage currentCampaign;
    public volatile JSONArray pendingPayload;
    /** Events that campaigns of the last list wait for from the start: a session start, a test link. */
    public final java.util.Set startEvents = ConcurrentHashMap.newKeySet();

    public InAppMessageManager(ListenerRegistry events, CallbackRegistry callbacks, AsyncListener loader, StatusListener triggers) {
        super(0);
        this.triggers = triggers;
        events.register(new EventListener() {
            @Override
            public void onMessage(JSONObject reply) {
                executor.execute(new TaskRunnable2(3, InAppMessageManager.this, reply));
            }
        });
        callbacks.register(new InAppCallback(1, this));
        loader.addListener(new ListTaskDispatcher(this));
        ((ListenerSupport) triggers).addListener(new ResultHandler(this));
    }

    /** Keeps each campaign of the list, replacing one with the same key; one that can't be read is reported and left out. */
    public final void processInAppList(JSONArray list, int startIndex) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            try {
                InAppMessage campaign = BaseMessage.parse(list.getJSONObject(i));
                campaignsByKey.put(campaign.key, campaign);
                messageByKey.put(campaign.key, campaign.controller);
                startIndexByKey.put(campaign.key, startIndex);
                if (new InAppIdFilter(this, currentCampaign == null ? null : currentCampaign.key).test(campaign.key)) {
                    startEvents.add("session_start");
                }
                if (campaign.eventCondition.events.stream().anyMatch(new InAppTestFilter())) {
                    // A test push shows its own in-app: the test campaign before it goes, and its trigger holds none.
                    for (Object earlier : campaignsByKey.values()) {
                        InAppMessage test = (InAppMessage) earlier;
                        if (test != campaign && test.eventCondition.events.stream().anyMatch(new InAppTestFilter())) {
                            campaignsByKey.remove(test.key);
                            messageByKey.remove(test.key);
                            triggers.onStatus(null, test.key, 0);
                        }
                    }
                    startEvents.add("test_inapp");
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
        InsiderLogger.logValue(Log.INFO, LogMessage.updatedInAppList, String.valueOf(messageByKey.keySet()));
    }

    /** Arms the campaign's trigger again, counting events from startIndex. */
    public final void restartTrigger(int startIndex, String key) {
        startIndexByKey.put(key, startIndex);
        InAppMessage campaign = (InAppMessage) campaignsByKey.get(key);
        Matcher trigger = campaign == null ? null : campaign.eventCondition.toMatcher();
        if (trigger != null) {
            triggers.onStatus(trigger, key, startIndex);
        }
    }

    /** Hands the trigger of every kept campaign to the trigger cache, while in-apps are enabled; then sends the last list's start events. */
    public final void scheduleSync() {
        if (!isEnabled) {
            return;
        }
        for (Object entry : campaignsByKey.values()) {
            InAppMessage campaign = (InAppMessage) entry;
            Matcher trigger = campaign.eventCondition.toMatcher();
            if (trigger != null) {
                triggers.onStatus(trigger, campaign.key, (Integer) startIndexByKey.get(campaign.key));
            }
        }
        // The triggers are armed: the events that campaigns of the last list wait for from the start happen now.
        for (Object name : startEvents) {
            new Event((String) name).send();
        }
        startEvents.clear();
    }
}

package app.inapp;

import org.json.JSONObject;

/**
 * One in-app campaign of the session: its controller and the events that trigger it.
 */
public final class InAppMessage extends BaseMessage {
    public final String key;
    public final InappController controller;
    public final EventConditionJson eventCondition;

    /** Reads a campaign as the back end sends it (inapp_id, variant_id, delay, frequency, show_type, condition, content). */
    public InAppMessage(JSONObject campaign) throws Exception {
        super(23);
        InappController.InappConfig config = new InappController.InappConfig();
        config.inappId = campaign.getInt("inapp_id");
        config.variantId = campaign.optInt("variant_id");
        config.delaySeconds = campaign.optInt("delay");
        // The frequency cap, in seconds, that InappManager keeps the in-app blocked for.
        config.priority = campaign.optInt("frequency");
        config.eventFilter = campaign.getJSONObject("condition");
        config.campaignData = campaign.getJSONObject("content");
        config.ignoreBlocking = campaign.optBoolean("ignore_blocking");
        config.triggerName = campaign.optString("show_type", "session");
        this.key = String.valueOf(config.inappId);
        this.eventCondition = EventConditionJson.fromJson(config.eventFilter);
        this.controller = new InappController(config);
    }
}

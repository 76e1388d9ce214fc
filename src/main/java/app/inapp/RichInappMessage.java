/*
 * Parses one rich message JSON into an id, optional image and button lists and an optional link
 * action, and reports clicks and views. The constructor requires id, type and read. Title,
 * description, image urls and button fields are read only so that a missing one throws. trackClick
 * and trackView act only while PsinozaClient is enabled, and each passes a summary with one
 * conversion to a_2.f.G under the message id.
 */
package app.inapp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RichInappMessage extends BaseMessage {
    public final ArrayList buttons;
    public final ArrayList images;
    public final String messageId;
    public final LinkAction action;

    public RichInappMessage(JSONObject json) throws JSONException {
        super(23);
        this.messageId = json.getString("id");
        json.getString("type");
        json.getBoolean("read");
        // Absent or JSON-null images leave the list null; a present array gives a list, possibly
        // empty.
        if (json.has("images") && !json.isNull("images")) {
            this.images = new ArrayList<>();
            JSONArray imagesArray = json.getJSONArray("images");
            for (int i = 0; i < imagesArray.length(); i++) {
                // A bad image entry is caught and skipped, so the list can be shorter than the
                // array.
                try {
                    JSONObject imageJson = imagesArray.getJSONObject(i);
                    // Each image becomes an EmptyMessage(23) once its url is found; the url itself
                    // is not kept.
                    EmptyMessage uiImage = new EmptyMessage(23);
                    imageJson.getString("url");
                    this.images.add(uiImage);
                } catch (JSONException e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
            }
        } else {
            this.images = null;
        }
        JSONObject contentJson = json.optJSONObject("content");
        // content is optional, but when it is present, both title and description must be present
        // or the whole constructor throws.
        if (contentJson != null) {
            contentJson.getString("title");
            contentJson.getString("description");
        }
        JSONObject actionJson = json.optJSONObject("action");
        // Only the top-level action is stored; button actions are parsed but dropped.
        this.action = actionJson != null ? new LinkAction(actionJson) : null;
        if (json.has("buttons") && !json.isNull("buttons")) {
            this.buttons = new ArrayList<>();
            JSONArray buttonsArray = json.getJSONArray("buttons");
            for (int i2 = 0; i2 < buttonsArray.length(); i2++) {
                try {
                    JSONObject buttonJson = buttonsArray.getJSONObject(i2);
                    EmptyMessage richInAppButton = new EmptyMessage(23);
                    buttonJson.getString("id");
                    buttonJson.getString("text");
                    JSONObject buttonActionJson = buttonJson.optJSONObject("action");
                    if (buttonActionJson != null) {
                        String buttonActionType = buttonActionJson.getString("type");
                        buttonActionType.getClass();
                        // deep_link builds a LinkAction that is discarded, so its parse errors
                        // only skip that button; other types need nothing beyond the type already
                        // read.
                        switch (buttonActionType) {
                            case "deep_link":
                                new LinkAction(buttonActionJson);
                                break;
                            case "open_settings":
                            case "feedback":
                                buttonActionJson.getString("type");
                                break;
                            default:
                                break;
                        }
                    }
                    this.buttons.add(richInAppButton);
                } catch (JSONException e2) {
                    com.useinsider.insider.a_2.f.K(e2);
                }
            }
            // Returning here skips the final null assignment; buttons is null only when the key is
            // absent or JSON-null.
            return;
        }
        this.buttons = null;
    }

    public final void trackClick() {
        if (!((PsinozaClient) com.useinsider.insider.g_2.f().b(PsinozaClient.class)).enabled) {
            return;
        }
        // The stored action runs before the click is recorded; a message with no action still
        // records the click.
        if (this.action != null) {
            BaseMessage.performAction(this.action);
        }
        com.useinsider.insider.a_2 callbackHolder = com.useinsider.insider.a_2.f;
        String messageId = this.messageId;
        ActivitySummary summary = new ActivitySummary();
        ActivitySummary.Conversion conversion = new ActivitySummary.Conversion(ActivitySummary.Conversion.Type2.CLICK, com.useinsider.insider.h_2.G());
        summary.conversions.add(conversion);
        callbackHolder.G(messageId, summary);
    }

    public final void trackView() {
        if (((PsinozaClient) com.useinsider.insider.g_2.f().b(PsinozaClient.class)).enabled) {
            com.useinsider.insider.a_2 callbackHolder = com.useinsider.insider.a_2.f;
            String messageId = this.messageId;
            ActivitySummary summary = new ActivitySummary();
            ActivitySummary.Conversion conversion = new ActivitySummary.Conversion(ActivitySummary.Conversion.Type2.VIEW, com.useinsider.insider.h_2.G());
            summary.conversions.add(conversion);
            callbackHolder.G(messageId, summary);
        }
    }
}

package app.inapp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventConditionJson extends BaseMessage {
    public final LogicOperator relationship;
    public final ArrayList events;

    public EventConditionJson(LogicOperator relationship, ArrayList events) {
        super(23);

        this.relationship = relationship;
        this.events = events;
    }

    /**
     * Output shape: relationship, plus events, each with name, repeats and a parameters list of
     * key, value, type and operator.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject target = new JSONObject();

        target.put("relationship", relationship.getValue());

        JSONArray events = new JSONArray();
        // Elements that are not AudienceFilter fail the cast.
        for (AudienceFilter audienceFilter : (ArrayList<AudienceFilter>) this.events) {
            final JSONObject event = new JSONObject();
            event.put("name", audienceFilter.name);
            // repeats is taken from the filter's version field.
            event.put("repeats", audienceFilter.version);

            JSONArray parameters = new JSONArray();
            for (FilterCondition filterCondition : (ArrayList<FilterCondition>) audienceFilter.conditions) {
                JSONObject parameter = new JSONObject();
                parameter.put("key", filterCondition.key);
                // putOpt leaves the value key out when the value is null.
                parameter.putOpt("value", filterCondition.value);
                parameter.put("type", filterCondition.valueType.getValue());
                parameter.put("operator", filterCondition.operator.getValue());
                parameters.put(parameter);
            }
            event.put("parameters", parameters);
            events.put(event);
        }
        target.put("events", events);

        return target;
    }
}

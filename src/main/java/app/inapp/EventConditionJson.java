/*
 * Holds an event trigger rule, made of a logic relationship plus a list of AudienceFilter events,
 * and converts it to JSON, back from JSON and into a Matcher. toJson writes each event's name,
 * repeats and parameter list, and fromJson reads that same shape back, so the two must change
 * together. toMatcher hands the relationship and events to a ConditionGroup and returns whatever
 * it builds.
 */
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

    public JSONObject toJson() throws JSONException {
        final JSONObject target = new JSONObject();

        // Written with getValue, the same string that LogicOperator.fromValue reads back in
        // fromJson.
        target.put("relationship", relationship.getValue());

        JSONArray events = new JSONArray();
        for (AudienceFilter audienceFilter : (ArrayList<AudienceFilter>) this.events) {
            final JSONObject event = new JSONObject();
            event.put("name", audienceFilter.name);
            // The filter's version field is stored under the key repeats, which fromJson passes
            // back into the same constructor position.
            event.put("repeats", audienceFilter.version);

            JSONArray parameters = new JSONArray();
            for (FilterCondition filterCondition : (ArrayList<FilterCondition>) audienceFilter.conditions) {
                JSONObject parameter = new JSONObject();
                parameter.put("key", filterCondition.key);
                // putOpt skips the key when the value is null, so a null value leaves no value
                // entry at all; fromJson copes with that through opt.
                parameter.putOpt("value", filterCondition.value);
                // Type and operator are written with getTypeName and getCode and read back with
                // DataType.fromString and ComparisonOperator.fromCode, so each pair must stay in
                // step.
                parameter.put("type", filterCondition.valueType.getTypeName());
                parameter.put("operator", filterCondition.operator.getCode());
                parameters.put(parameter);
            }
            event.put("parameters", parameters);
            events.put(event);
        }
        target.put("events", events);

        return target;
    }

    /**
     * Reads the shape toJson writes. The value may be absent; a missing relationship, events,
     * name, repeats, parameters, key, type or operator throws.
     */
    public static EventConditionJson fromJson(JSONObject json) throws JSONException {
        ArrayList events = new ArrayList();
        JSONArray eventsJson = json.getJSONArray("events");
        for (int i = 0; i < eventsJson.length(); i++) {
            JSONObject event = eventsJson.getJSONObject(i);
            JSONArray parameters = event.getJSONArray("parameters");
            ArrayList conditions = new ArrayList();
            for (int j = 0; j < parameters.length(); j++) {
                JSONObject parameter = parameters.getJSONObject(j);
                Object value = parameter.opt("value");
                // opt gives null for a missing key and JSONObject.NULL for an explicit JSON null;
                // both become a null condition value.
                conditions.add(new FilterCondition(parameter.getString("key"), value == JSONObject.NULL ? null : value,
                        DataType.fromString(parameter.getString("type")), ComparisonOperator.fromCode(parameter.getString("operator"))));
            }
            events.add(new AudienceFilter(event.getString("name"), event.getInt("repeats"), conditions));
        }
        return new EventConditionJson(LogicOperator.fromValue(json.getString("relationship")), events);
    }

    /** The trigger rule that ConditionGroup builds from the relationship and events; null when it builds none. */
    public Matcher toMatcher() {
        ConditionGroup group = new ConditionGroup();
        group.relation = relationship;
        // The events list itself is handed to the group, not a copy of it.
        group.conditions = events;
        return group.build();
    }
}

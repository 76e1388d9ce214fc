/*
 * Tests the trigger rules from two sides. Campaign JSON is parsed by EventConditionJson into
 * matchers, which are evaluated over event lists. Single FilterCondition rules are evaluated over
 * attribute maps. The rule helper resolves the type and operator codes and puts the attribute
 * under "k", or leaves the map empty when the attribute is null. midnight supplies local day
 * boundaries in epoch seconds for the time rules.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Campaign trigger rules: parsed from campaign JSON, evaluated on attribute maps and event lists. */
@RunWith(RobolectricTestRunner.class)
public class AudienceRulesTest {
    /**
     * Two events joined by "and": a purchase needed twice, with price above 100, brand containing
     * CAFE and sizes equal to [38, 40], then one session_start.
     */
    static final String CAMPAIGN = "{\"relationship\":\"and\",\"events\":["
            + "{\"name\":\"purchase\",\"repeats\":2,\"parameters\":["
            + "{\"key\":\"price\",\"value\":100,\"type\":\"number\",\"operator\":\"gt\"},"
            + "{\"key\":\"brand\",\"value\":\"CAFE\",\"type\":\"string\",\"operator\":\"cnt\"},"
            + "{\"key\":\"sizes\",\"value\":[38,40],\"type\":\"numbers\",\"operator\":\"eq\"}]},"
            + "{\"name\":\"session_start\",\"repeats\":1,\"parameters\":[]}]}";

    static Event event(String name, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        // Parameters are collected in a HashMap, so a repeated key keeps its last value.
        return new Event(name).setParams(params);
    }

    static boolean rule(String type, String operator, Object value, Object attribute) {
        Map<String, Object> attributes = new HashMap<>();
        if (attribute != null) attributes.put("k", attribute);
        return new FilterCondition("k", value, DataType.fromString(type), ComparisonOperator.fromCode(operator)).toFilter().test(attributes);
    }

    static long midnight(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The day is zeroed to midnight first and then shifted, so the result is that day's local
        // midnight in epoch seconds.
        day.add(Calendar.DATE, daysFromToday);
        return day.getTimeInMillis() / 1000;
    }

    @Test
    public void campaignJsonBecomesATriggerNeedingEveryEventWithItsParameters() throws Exception {
        EventConditionJson condition = EventConditionJson.fromJson(new JSONObject(CAMPAIGN));
        // Serialising the condition back gives the exact input text, key order included.
        assertEquals(CAMPAIGN, condition.toJson().toString());

        Matcher trigger = condition.toMatcher();
        // "Café Noir" passes the "cnt" check for CAFE, and [40, 42] passes the "eq" check for [38,
        // 40] through the shared 40, matching the rule rows below. The cheap purchase fails on its
        // price of 90.
        Event purchase = event("purchase", "price", 120, "brand", "Café Noir", "sizes", Arrays.asList(40, 42));
        Event cheap = event("purchase", "price", 90, "brand", "Cafe", "sizes", Arrays.asList(40));
        List<Event> events = Arrays.asList(event("session_start"), purchase, cheap, purchase);
        // From index 0, the list holds a session_start and two qualifying purchases, so both
        // events are met.
        assertTrue(trigger.matchesAt(0, events));
        assertFalse(trigger.matchesAt(1, events)); // no session_start from here on
        // Raising repeats to 3 fails, because only two purchases qualify.
        assertFalse(EventConditionJson.fromJson(new JSONObject(CAMPAIGN.replace("\"repeats\":2", "\"repeats\":3"))).toMatcher().matchesAt(0, events));
    }

    @Test
    public void eachOperatorAndTypeEvaluatesItsRule() throws Exception {
        long today = midnight(0), tomorrow = midnight(1);
        // Each row gives type, operator, rule value, attribute and expected result. Booleans and
        // numbers accept text forms such as "TRUE" and "2", "eq" against a list attribute passes
        // when any element equals, string "eq" is case-sensitive, and "btwn" includes its upper
        // bound of 20.
        Object[][] rows = {
            {"boolean", "eq", true, "TRUE", true}, {"boolean", "eq", "false", true, false},
            {"number", "eq", "2", 2.0, true}, {"number", "ne", 2, 3, true}, {"number", "ne", 2, 2, false},
            {"string", "eq", "a", Arrays.asList("b", "a"), true}, {"string", "eq", "a", "A", false},
            {"numbers", "eq", new JSONArray("[1,2]"), Arrays.asList(3, 2.0), true}, {"numbers", "cnt", new JSONArray("[1]"), Arrays.asList(3), false},
            {"number", "gt", 5, 5, false}, {"number", "gte", 5, 5, true}, {"number", "ge", 5, 4, false},
            {"number", "lt", 5, 4.5, true}, {"number", "lte", 5, 5, true}, {"number", "le", 5, 6, false},
            {"string", "cnt", "CAFE", "un Café", true}, {"strings", "dnc", "x", Arrays.asList("a", "b"), true},
            {"strings", "ie", null, new ArrayList<>(), true}, {"strings", "ine", null, Arrays.asList("a"), true},
            {"number", "btwn", new JSONArray("[10,20]"), 20, true}, {"number", "btwn", new JSONArray("[10,20]"), 21, false},
            {"datetime", "itl", 86400, today - 3600, true}, {"datetime", "itl", 86400, today + 10, false},
            {"datetime", "itn", 3600, tomorrow + 60, true}, {"datetime", "itn", 3600, tomorrow + 3600, false},
            {"datetime", "date", today + 60, String.valueOf(today + 80000), true}, {"datetime", "date", today + 60, today - 1, false},
        };
        for (Object[] row : rows) {
            // The printed row serves as the failure message. A null rule value appears only with
            // "ie" and "ine", whose outcome here depends on the attribute list alone.
            assertEquals(Arrays.toString(row), row[4], rule((String) row[0], (String) row[1], row[2], row[3]));
        }
    }

    @Test
    public void missingValuesWrongTypesAndUnknownOperatorsNeverPass() {
        // With no attribute under "k", every operator listed, "ie" included, yields false.
        for (String operator : new String[] {"eq", "gt", "lt", "cnt", "ie", "ine", "itl", "itn", "date", "btwn"}) {
            assertFalse(operator, rule("number", operator, 5, null));
        }
        // An attribute of the wrong kind, a one-element range, an unknown operator code and an
        // unknown type all yield false, rather than throwing.
        assertFalse(rule("number", "gt", 5, "abc"));
        assertFalse(rule("boolean", "eq", true, 1));
        assertFalse(rule("numbers", "eq", Arrays.asList(1), "x"));
        assertFalse(rule("number", "btwn", Arrays.asList(10), 10));
        assertFalse(rule("number", "zz", 5, 5));
        assertFalse(rule("undefined", "eq", 5, 5));
        // A number attribute used to reach the converter RangeFilter never assigned.
        assertTrue(new RangeFilter(1, Arrays.asList(10, 20), "n").test(Map.of("n", 15)));
    }

    @Test
    public void campaignJsonWithoutItsRequiredKeysIsRejected() throws Exception {
        // A missing events array and a parameter whose operator key is misspelled must both throw
        // JSONException; reaching the AssertionError means one of them parsed.
        for (String broken : new String[] {"{\"relationship\":\"and\"}", CAMPAIGN.replace("\"operator\":\"gt\"", "\"op\":\"gt\"")}) {
            try {
                EventConditionJson.fromJson(new JSONObject(broken));
                throw new AssertionError(broken);
            } catch (JSONException expected) {
            }
        }
        // Removing only the value key still parses, and leaves the condition's value null.
        FilterCondition noValue = (FilterCondition) ((AudienceFilter) EventConditionJson.fromJson(new JSONObject(
                CAMPAIGN.replace("\"value\":100,", ""))).events.get(0)).conditions.get(0);
        assertNull(noValue.value);
    }

    @Test
    public void relationshipsCombineTheEventsAndNameFiltersPickSpecialEvents() throws Exception {
        List<Event> events = Arrays.asList(event("session_start"));
        // With "or", one session_start suffices. With "eq", a matcher is built but does not pass,
        // while "xor" and an empty events list produce no matcher at all.
        assertTrue(EventConditionJson.fromJson(new JSONObject(CAMPAIGN.replace("\"and\"", "\"or\""))).toMatcher().matchesAt(0, events));
        assertFalse(EventConditionJson.fromJson(new JSONObject(CAMPAIGN.replace("\"and\"", "\"eq\""))).toMatcher().matchesAt(0, events));
        assertNull(EventConditionJson.fromJson(new JSONObject(CAMPAIGN.replace("\"and\"", "\"xor\""))).toMatcher());
        assertNull(EventConditionJson.fromJson(new JSONObject("{\"relationship\":\"and\",\"events\":[]}")).toMatcher());
        // The session filter accepts a session_start audience filter, while the in-app test filter
        // rejects one named Test_inapp.
        assertTrue(new SessionStartFilter().test(new AudienceFilter("session_start", 1, new ArrayList())));
        assertFalse(new InAppTestFilter().test(new AudienceFilter("Test_inapp", 1, new ArrayList())));
    }
}

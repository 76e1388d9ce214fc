/*
 * Exercises ContentOptimizer against the canned session reply from TestBackEnd. Served variables
 * override the caller's default, and unknown names return that default. A passive_variables list
 * in a later session start suppresses a variable. Test contents apply only once debug_mode is set
 * in the optimizer's preferences. The tests rely on the back end having served banner_color as
 * blue and free_shipping_limit as 50.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** Content-optimizer variables as the session reply from the back end feeds them. */
public class ContentOptimizerTest extends TestBackEnd {
    ContentOptimizer optimizer;

    @Before
    public void findOptimizer() {
        optimizer = (ContentOptimizer) g_2.f().b(ContentOptimizer.class);
    }

    @Test
    public void variablesComeFromTheSessionReplyAndFallBackToTheirDefaults() {
        assertEquals("blue", optimizer.getString("banner_color", "red", DataType.STRING));
        assertEquals(50, optimizer.getInt("free_shipping_limit", 0, DataType.NUMBER));
        assertEquals("none", optimizer.getString("unknown", "none", DataType.STRING));
        // Reading a served variable records a view of its content and variant.
        assertTrue(a_2.f.a.g.contentLogs.containsKey("banner_color"));
    }

    @Test
    public void aPassiveVariableIsDroppedUnlessItIsUnderTest() throws Exception {
        // Only banner_color is listed as passive, so it falls back to red, while
        // free_shipping_limit still reads the served 50.
        g_2.f().i().notifySessionStart(new JSONObject("{'passive_variables':['banner_color']}"));
        assertEquals("red", optimizer.getString("banner_color", "red", DataType.STRING));
        assertEquals(50, optimizer.getInt("free_shipping_limit", 0, DataType.NUMBER));
    }

    @Test
    public void testContentsApplyInDebugModeUntilTheSessionEnds() {
        HashMap data = new HashMap();
        data.put("test_contents", "[{'variable_name':'banner_color','new_value':'green','content_id':1,'variant_id':2}]");
        g_2.f().h().notifyTestData(data);
        // Without debug mode the test data has no effect and the served blue stays.
        assertEquals("blue", optimizer.getString("banner_color", "red", DataType.STRING));
        optimizer.getPreferences().edit().putBoolean("debug_mode", true).apply();
        // Debug mode is switched on before this second notification, and only this one changes the
        // value to green.
        g_2.f().h().notifyTestData(data);
        assertEquals("green", optimizer.getString("banner_color", "red", DataType.STRING));
        // Ending the session drops both the test content and the served value, leaving the
        // caller's default red.
        g_2.f().i().notifySessionStop();
        assertEquals("red", optimizer.getString("banner_color", "red", DataType.STRING));
    }
}

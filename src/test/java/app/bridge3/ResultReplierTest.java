/*
 * Feeds five results to ResultReplier and checks the list each one writes through replies::add, in
 * call order.
 */
package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.Result;

import errors.FirebaseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plugin replies: a failure as [code, message, details], a success as the wrapped value. */
@RunWith(RobolectricTestRunner.class)
public class ResultReplierTest {
    /**
     * The replies collect in order, so indices 0 to 4 match the five invoke calls below.
     */
    private final List<Object> replies = new ArrayList<>();

    @Test
    public void failuresBecomeCodeMessageDetailsAndSuccessesTheWrappedValue() {
        // Trace: the PluginException has no details, so the third slot is null. The
        // FirebaseException carries "details" there. The success true becomes [true], while the
        // replier built with 1 replies [null] even though it was given a value. The
        // IllegalStateException gives its simple class name as the code and a details string that
        // begins "Cause: null, Stacktrace:".
        new ResultReplier(replies::add, 0).invoke(Result.failure(new PluginException("no-app", "No app")));
        new ResultReplier(replies::add, 3).invoke(Result.failure(new FirebaseException("quota", "Too many", "details")));
        new ResultReplier(replies::add, 2).invoke(new Result<>(true));
        new ResultReplier(replies::add, 1).invoke(new Result<>("ignored"));
        new ResultReplier(replies::add, 0).invoke(Result.failure(new IllegalStateException("broken")));
        assertEquals(Arrays.asList("no-app", "No app", null), replies.get(0));
        assertEquals(Arrays.asList("quota", "Too many", "details"), replies.get(1));
        assertEquals(Arrays.asList(true), replies.get(2));
        assertEquals(Arrays.asList((Object) null), replies.get(3));
        List other = (List) replies.get(4);
        assertEquals("IllegalStateException", other.get(0));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: broken"));
    }
}

/*
 * Checks that ResultMapper turns a Holder of 42 into the string "42", the held value passed
 * through the converter.
 */
package app.results;

import static org.junit.Assert.assertEquals;

import holders.Holder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {
    @Test
    public void mapsTheHeldValueThroughTheConverter() {
        assertEquals("42", new ResultMapper().apply(new Holder(42)));
    }
}

/*
 * Registers a SubtypeCheckingFactory for Number with an adapter that reads whole numbers as
 * Integer and others as Double, then checks Gson. Number and its subtypes are read and written
 * through that adapter. A value of the wrong subtype raises JsonSyntaxException naming the
 * expected type, the actual type and the JSON path. Types outside Number get no adapter from the
 * factory.
 */
package json.typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtypeCheckingFactoryTest {
    static final class Box {
        Integer count;
    }

    /** Reads a JSON number as an Integer when whole, otherwise as a Double. */
    private static final TypeAdapter<Number> NUMBERS = new TypeAdapter<Number>() {
        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            double d = in.nextDouble();
            // Whole values are narrowed to int, so 3 gives Integer 3, while 2.5 stays a Double.
            return d == Math.rint(d) ? (Number) (int) d : (Number) d;
        }
    };

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new SubtypeCheckingFactory(Number.class, NUMBERS))
            .create();

    @Test
    public void subtypesReadThroughTheDelegateAndAreTypeChecked() {
        assertEquals(Integer.valueOf(3), gson.fromJson("{\"count\": 3}", Box.class).count);
        assertEquals(2.5, gson.fromJson("2.5", Number.class));
        Box box = new Box();
        box.count = 7;
        assertEquals("{\"count\":7}", gson.toJson(box));

        JsonSyntaxException e = assertThrows(JsonSyntaxException.class,
                () -> gson.fromJson("{\"count\": 1.5}", Box.class));
        assertEquals("Expected a java.lang.Integer but was java.lang.Double; at path $.count", e.getMessage());
    }

    @Test
    public void typesOutsideTheHierarchyAreLeftToOtherAdapters() {
        // create returns null for String, which tells Gson to move on to its built-in adapter.
        assertEquals(null, new SubtypeCheckingFactory(Number.class, NUMBERS)
                .create(gson, com.google.gson.reflect.TypeToken.get(String.class)));
        assertEquals("x", gson.fromJson("\"x\"", String.class));
    }
}

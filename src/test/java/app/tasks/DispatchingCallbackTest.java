/*
 * Checks that DispatchingCallback with selector 0 builds an EnumMap only when the target type is
 * parameterized with a concrete enum class as its key. The two fields are never assigned; they
 * exist so that their generic types can be read by reflection.
 */
package app.tasks;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.serialization.SerializationException;

import java.lang.reflect.ParameterizedType;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serializer's EnumMap factory: a map keyed by the declared enum, refused for any other key. */
@RunWith(RobolectricTestRunner.class)
public class DispatchingCallbackTest {
    /**
     * Read only through getGenericType(), which gives EnumMap<TimeUnit, String> with TimeUnit as a
     * Class key.
     */
    EnumMap<TimeUnit, String> byUnit;
    /**
     * Its type argument is a wildcard, not a Class, which is the key case the factory must refuse.
     */
    List<? extends Enum<?>> wildcard;

    @Test
    public void anEnumMapIsBuiltOnlyForAClassKey() throws Exception {
        // The key class comes from the field's generic type, so the built map accepts TimeUnit
        // keys.
        Object map = new DispatchingCallback(0, getClass().getDeclaredField("byUnit").getGenericType()).construct();
        ((EnumMap) map).put(TimeUnit.SECONDS, "s");
        assertTrue(((EnumMap) map).containsKey(TimeUnit.SECONDS));

        ParameterizedType notAClass = (ParameterizedType) getClass().getDeclaredField("wildcard").getGenericType();
        assertThrows(SerializationException.class, () -> new DispatchingCallback(0, notAClass).construct());
        // A raw enum Class has no type arguments, so there is no key to read and construct()
        // refuses it as well.
        assertThrows(SerializationException.class, () -> new DispatchingCallback(0, TimeUnit.class).construct());
    }
}

/*
 * Lets one delegate adapter serve every type assignable to baseType, with create filtering each
 * requested type and the anonymous adapter passing reads and writes to the shared delegate.
 */
package json.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Factory whose adapter applies to subtypes of the base type and checks that each value read
 *  by the delegate is an instance of the requested type. */
public final class SubtypeCheckingFactory implements TypeAdapterFactory {

    public final Class baseType;
    public final TypeAdapter delegate;

    public SubtypeCheckingFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T2> TypeAdapter<T2> create(final Gson gson, TypeToken<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so lookup moves on to
        // other factories.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in)
                    throws IOException {
                Object object = delegate.read(in);
                // Null passes unchecked, while a value of the wrong class fails, e.g. with
                // baseType Number and a request for Integer, a delegate returning Double 1.5 gives
                // "Expected a java.lang.Integer but was java.lang.Double" plus the reader's path
                // after that value.
                if (object != null && !rawType.isInstance(object)) {
                    throw new JsonSyntaxException("Expected a "
                            + rawType.getName()
                            + " but was "
                            + object.getClass().getName()
                            + "; at path "
                            + in.getPath());
                }
                return object;
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                // Writes are passed on without any type check.
                delegate.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + delegate + "]";
    }
}

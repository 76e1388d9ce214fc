package json.typeadapter;

import g8.A_2;
import g8.z_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** Factory whose adapter applies to subtypes of the base type and checks that each value read
 *  by the delegate is an instance of the requested type. */
public final class SubtypeCheckingFactory implements A_2 {

    public final Class baseType;
    public final z_2   delegate;

    public SubtypeCheckingFactory(Class baseType, z_2 delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T2> z_2<T2> create(final g8.j_2 gson, n8.a_2<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.a;
        // Returning null tells the caller this factory does not handle the type, so types outside
        // the base hierarchy fall through to other factories.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (z_2<T2>) new z_2<Object>() {
            @Override
            public Object b(o8.a_2 in)
                    throws MalformedURLException, UnknownHostException, o8.d_2 {
                Object object = delegate.b(in);
                // A null value passes unchecked. A non-null value of an unrelated class fails with
                // both class names and the reader's current path.
                if (object != null && !rawType.isInstance(object)) {
                    throw new g8.t_2("Expected a "
                            + rawType.getName()
                            + " but was "
                            + object.getClass().getName()
                            + "; at path "
                            + in.p());
                }
                return object;
            }

            @Override
            public void c(o8.c_2 out, Object value) throws IOException {
                // Writes are not type-checked and go straight to the delegate.
                delegate.c(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + delegate + "]";
    }
}

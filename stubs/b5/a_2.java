// Stand-in for Play services' Api (an API's name and how its client on the device is made), written from its callers.
package b5;

import android.content.Context;

import java.util.function.Function;

public final class a_2 {
    public final String name;
    public final Function<Context, Object> clientBuilder;

    public a_2(String name, Function<Context, Object> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** Api.ApiOptions.NoOptions. */
    public static final class d_2 {
        /** NO_OPTIONS. */
        public static final d_2 B = new d_2();

        private d_2() {
        }
    }
}

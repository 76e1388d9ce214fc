/*
 * Creates a new object on each invoke, chosen by kind: a ResultCallback for 0, a DefaultValue for
 * 1, and the boxed Integer 33554432 for any other kind.
 */
package app.tracing;

import kotlin.jvm.functions.Function0;

import misc.DefaultValue;

public final class ObjectFactory implements Function0 {

    public final int kind ;
    public ObjectFactory(int kind) {
        this.kind = kind ;
    }

    @Override
    public final Object invoke() {

        switch ( this.kind ) {
            case 0: {
                return new ResultCallback();
            }

            case 1: {
                return new DefaultValue();
            }
            default : {
                return Integer.valueOf(33554432);
            }
        }
    }
}

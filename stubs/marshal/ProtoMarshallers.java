// Stand-in for gRPC's ProtoLiteUtils (message marshallers), written from its callers.
package marshal;

import com.google.protobuf.o_2;

public final class ProtoMarshallers {
    /** The extension registry messages are read with. */
    public static final o_2 registry = new o_2();

    private ProtoMarshallers() {
    }

    /** Writes and reads messages of the default instance's type. */
    public static final class Marshaller<T> {
        public final T defaultInstance;

        public Marshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}

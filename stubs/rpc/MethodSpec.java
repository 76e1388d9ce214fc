// Stand-in for gRPC's MethodDescriptor, written from its callers.
package rpc;

import marshal.ProtoMarshallers;

/**
 * Unlike gRPC's, this build() never rejects a missing type, name or marshaller, and only two of
 * gRPC's call types exist.
 */
public final class MethodSpec {
    public final CallType type;
    public final String fullName;
    public final boolean traced;
    public final ProtoMarshallers.Marshaller requestMarshaller;
    public final ProtoMarshallers.Marshaller responseMarshaller;

    MethodSpec(Builder builder) {
        this.type = builder.type;
        this.fullName = builder.fullName;
        this.traced = builder.traced;
        this.requestMarshaller = builder.requestMarshaller;
        this.responseMarshaller = builder.responseMarshaller;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** "service/method". */
    public static String fullMethodName(String service, String method) {
        return service + "/" + method;
    }

    public enum CallType {
        UNARY,
        SERVER_STREAMING
    }

    public static final class Builder {
        public CallType type;
        public String fullName;
        public boolean traced;
        public ProtoMarshallers.Marshaller requestMarshaller;
        public ProtoMarshallers.Marshaller responseMarshaller;

        public MethodSpec build() {
            return new MethodSpec(this);
        }
    }
}

// Stand-in for Firebase Performance's PerfMetric proto (a named metric) and its builder, written from its callers.
package metrics;

public class Metric extends com.google.protobuf.w_2 {
    public String name;

    @Override
    protected com.google.protobuf.w_2 copy() {
        Metric copy = new Metric();
        copy.name = name;
        return copy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.google.protobuf.w_2.a_2 {
        public Builder() {
            super(new Metric());
        }

        public Builder setName(String name) {
            r();
            ((Metric) b).name = name;
            return this;
        }
    }
}

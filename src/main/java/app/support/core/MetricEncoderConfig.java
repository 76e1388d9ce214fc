/*
 * Singleton ValueEncoder for MetricPayload values. Class initialization builds two field
 * descriptors, tagged with ProtoTag numbers 1 and 2 and default int encoding. encode casts its
 * value argument to MetricPayload before doing anything else.
 */
package app.support.core;

import app.dispatch2.DescriptorBuilder;
import app.encoding.ValueEncoder;

public final class MetricEncoderConfig implements ValueEncoder
{
    public static final MetricEncoderConfig INSTANCE;
    
    public MetricEncoderConfig() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final MetricPayload payload = (MetricPayload)o;
        throw null;
    }
    
    static {
        INSTANCE = new MetricEncoderConfig();
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
    }
}

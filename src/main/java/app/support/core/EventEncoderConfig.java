/*
 * Singleton ValueEncoder for EventPayload values. Class initialization builds three field
 * descriptors, each carrying a ProtoTag with number 1, 2 or 3 and default int encoding. encode
 * first casts its value argument to EventPayload, so a value of any other type fails with
 * ClassCastException.
 */
package app.support.core;

import app.dispatch2.DescriptorBuilder;
import app.encoding.ValueEncoder;

public final class EventEncoderConfig implements ValueEncoder
{
    public static final EventEncoderConfig INSTANCE;
    
    public EventEncoderConfig() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final EventPayload payload = (EventPayload)o;
        throw null;
    }
    
    static {
        INSTANCE = new EventEncoderConfig();
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(3, IntEncoding.DEFAULT)));
    }
}

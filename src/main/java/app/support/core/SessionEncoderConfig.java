/*
 * Singleton ValueEncoder for SessionPayload values. Class initialization builds one field
 * descriptor, tagged with ProtoTag number 1 and default int encoding. encode casts its value
 * argument to SessionPayload first.
 */
package app.support.core;

import app.dispatch2.DescriptorBuilder;
import app.encoding.ValueEncoder;

public final class SessionEncoderConfig implements ValueEncoder
{
    public static final SessionEncoderConfig INSTANCE;
    
    public SessionEncoderConfig() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final SessionPayload payload = (SessionPayload)o;
        throw null;
    }
    
    static {
        INSTANCE = new SessionEncoderConfig();
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
    }
}

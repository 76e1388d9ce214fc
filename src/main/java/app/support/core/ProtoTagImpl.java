/*
 * Implements ProtoTag as a plain object, so a tag and encoding can be given at run time.
 */
package app.support.core;

import java.lang.annotation.Annotation;

/**
 * A ProtoTag made at run time, for a field descriptor.
 */
public final class ProtoTagImpl implements ProtoTag {
    private final int tag;
    private final IntEncoding intEncoding;

    public ProtoTagImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returning ProtoTag here makes annotationType checks treat this object like a declared
        // ProtoTag.
        return ProtoTag.class;
    }
}

package app.support.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field's proto tag and integer encoding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoTag {
    int tag();

    IntEncoding intEncoding();
}

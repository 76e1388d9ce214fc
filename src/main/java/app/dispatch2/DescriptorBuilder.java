package app.dispatch2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an encoder's field descriptor: the properties (such as its proto tag) kept by their type.
 */
public final class DescriptorBuilder {
    public final Map<Class, Object> properties = new HashMap<>();

    public static DescriptorBuilder withProperty(Class type, Object property) {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.properties.put(type, property);
        return builder;
    }

    public static Map<Class, Object> build(DescriptorBuilder builder) {
        return Collections.unmodifiableMap(new HashMap<>(builder.properties));
    }
}

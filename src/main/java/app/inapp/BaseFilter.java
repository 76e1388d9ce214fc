/*
 * Base for keyed filters that hold a key, an operand value and a resolver, which is picked by the
 * type code given at construction.
 */
package app.inapp;

import resolvers.ListResolver;

public abstract class BaseFilter implements Keyed {

    public final int type;
    public final String key;
    public final Object value;
    public final ValueResolver resolver;

    /**
     * Works only when type is 1, because only then is resolver a LongResolver; for any other type
     * the cast throws ClassCastException.
     */
    public Long toLong(Object value) {
        return (Long) ((LongResolver) resolver).resolve(value);
    }

    public BaseFilter(int type, Object value, String key) {
        this.type = type;
        // Type 1 picks a LongResolver, and every other code falls through to a ListResolver.
        switch (type) {
            case 1:
                this.resolver = new LongResolver();
                this.key = key;
                this.value = value;
                break;
            default:
                this.key = key;
                this.value = value;
                this.resolver = new ListResolver(16, new loaders.ValueLoader(21));
                break;
        }
    }

    @Override
    public String getKey() {
        return key;
    }
}

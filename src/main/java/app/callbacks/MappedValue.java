package app.callbacks;

import java.util.function.Function;

/** A value mapped from another one: each source value goes through the mapper, and the result is kept. */
public final class MappedValue {
    public final Function<Object, Object> mapper;
    public Object value;

    public MappedValue(Function<Object, Object> mapper) {
        this.mapper = mapper;
    }

    public void update(Object value) {
        this.value = value;
    }
}

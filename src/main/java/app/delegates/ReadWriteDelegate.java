package app.delegates;

import app.reflect.PropertyRef;

/** Backs a read-write property: reads and writes of the property go through it. */
public interface ReadWriteDelegate {
    Object getValue(Object thisRef, PropertyRef property);

    void setValue(Object thisRef, PropertyRef property, Object value);
}

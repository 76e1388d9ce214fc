package app.camera;

import app.bridge2.EditableOptionSet;

/**
 * Builds a config owner; its options can be set through the adapter.
 */
public interface ConfigBuilder<T> {
    EditableOptionSet createAdapter();
}

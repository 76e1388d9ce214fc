package app.plugin;

/** A host API that answers with the value it holds. */
public class HostApiImpl implements HostApi {
    private final Object value;

    public HostApiImpl(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

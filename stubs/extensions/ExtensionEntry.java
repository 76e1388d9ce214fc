// Stand-in for Firebase encoders' Protobuf value (a field's tag and int encoding), written from its callers.
package extensions;

public final class ExtensionEntry {
    public final int tag;
    public final ExtensionKind kind;

    public ExtensionEntry(int tag, ExtensionKind kind) {
        this.tag = tag;
        this.kind = kind;
    }
}

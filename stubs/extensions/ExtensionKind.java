// Stand-in for Firebase encoders' Protobuf.IntEncoding, written from its callers.
package extensions;

public enum ExtensionKind {
    DEFAULT,
    SIGNED,
    FIXED
}

// Stand-in for Firebase encoders' Protobuf annotation type (the key of a field's proto tag), written from its callers.
package extensions;

public @interface ExtensionKey {
}

// Stand-in for Tink's Serialization (a key or parameters in serialized form), written from its callers.
package serialization;

public interface Serialization {
}

// Stand-in for Tink's Key (key material with its parameters), written from its callers.
package tink;

public abstract class Key {
}

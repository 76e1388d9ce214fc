// Stand-in for Tink's Parameters (what a key is for, without its material), written from its callers.
package tink;

public abstract class Parameters {
}

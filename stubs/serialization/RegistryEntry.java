// Stand-in for an entry of Tink's registry, written from its callers.
package serialization;

public final class RegistryEntry {
    private RegistryEntry() {
    }
}

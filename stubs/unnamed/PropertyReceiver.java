// Stands in for Compose UI's SemanticsPropertyReceiver: where a node's semantics properties are set.
package unnamed;

public interface PropertyReceiver {
    void set(TranslationKey key, Object value);
}

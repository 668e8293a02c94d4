// Stands in for Compose UI's SemanticsPropertyReceiver: where a node's semantics properties are set.
package unnamed;

public interface PropertyReceiver extends ValueWriter {
    void set(TranslationKey key, Object value);

    @Override
    default void write(TranslationKey key, Object value) {
        set(key, value);
    }
}

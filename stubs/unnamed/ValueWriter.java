// Stands in for Compose UI's SemanticsPropertyReceiver under a second name: where a node's semantics values are written.
package unnamed;

public interface ValueWriter {
    void write(TranslationKey key, Object value);
}

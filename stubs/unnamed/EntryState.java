// Stands in for Compose's SaveableStateHolder as navigation3 uses it: saved state kept per entry key.
package unnamed;

public interface EntryState {
    /** Composes content under the saved state of key. */
    void provide(Object key, Object content, UiComposer composer, int changed);
}

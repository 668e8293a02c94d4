// Stands in for Compose animation's SharedContentState: the key that pairs a shared element across screens.
package unnamed;

public final class SharedContentState {
    public final Object key;

    public SharedContentState(Object key) {
        this.key = key;
    }
}

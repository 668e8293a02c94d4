package unnamed;

/**
 * Delegate implementation with no members of its own.
 */
public final class NoOpDelegate implements Delegate {
    public NoOpDelegate() {
    }

    public NoOpDelegate(int kind) {
    }
}

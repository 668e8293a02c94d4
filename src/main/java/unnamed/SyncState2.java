/*
 * Immutable holder pairing a Counter2 state with pending and enabled flags; it defines no equality
 * of its own.
 */
package unnamed;

public final class SyncState2 {
    public final Counter2 state;
    public final boolean pending;
    public final boolean enabled;

    public SyncState2(Counter2 state, boolean pending, boolean enabled) {
        this.state = state;
        this.pending = pending;
        this.enabled = enabled;
    }
}

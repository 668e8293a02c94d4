/*
 * Holds a scope, a client, a closed flag, a lock object and a list of pending entries with initial
 * room for 16.
 */
package unnamed;

public final class PendingOps {
    public final OpsClient client;
    public boolean closed;
    public final Object lock;
    public final Listeners pending;
    public final OpsScope scope;

    public PendingOps(OpsScope scope, OpsClient client) {
        this.scope = scope;
        this.client = client;
        this.lock = new Object();
        this.pending = new Listeners(new PendingEntry[16]);
    }
}

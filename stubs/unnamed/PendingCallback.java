// Stands in for a posted one-shot callback holder: the callback runs once and is then dropped.
package unnamed;

public final class PendingCallback {
    public Runnable callback;

    public PendingCallback(Runnable callback) {
        this.callback = callback;
    }
}

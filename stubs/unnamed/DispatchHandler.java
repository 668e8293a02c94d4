// Stands in for a library runnable that tells its owner which callback (kind) to run.
package unnamed;

public final class DispatchHandler implements Runnable {
    public final int kind;
    public final CallbackOwner owner;

    public DispatchHandler(int kind, CallbackOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onCallback(kind);
    }
}

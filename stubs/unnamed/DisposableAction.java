// Stands in for an effect's disposal that runs one release action.
package unnamed;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Runnable action;

    public DisposableAction(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void dispose() {
        action.run();
    }
}

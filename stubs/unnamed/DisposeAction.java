// Stands in for the disposal that takes a listener off the query it was added to.
package unnamed;

public final class DisposeAction implements Disposable {
    public final int kind;
    public final QueryImpl query;
    public final Object listener;

    public DisposeAction(int kind, Object query, Object listener) {
        this.kind = kind;
        this.query = (QueryImpl) query;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        query.removeObserver(listener);
    }
}

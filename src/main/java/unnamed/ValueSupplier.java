/*
 * Returns a boxed int chosen by kind from the IndexedStore: kind 0 gives the count of
 * tracker.internalize(), and any other kind gives the currentPage of the PagerLayoutState held in
 * tracker.state.
 */
package unnamed;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final IndexedStore tracker;

    public ValueSupplier(IndexedStore indexedStore, int kind) {
        this.kind = kind;
        this.tracker = indexedStore;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.tracker.internalize().count);
            default:
                return Integer.valueOf(((PagerLayoutState) this.tracker.state.getValue()).currentPage);
        }
    }
}

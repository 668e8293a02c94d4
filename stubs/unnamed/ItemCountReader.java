// Stands in for a Compose foundation lambda over a lazy list state: kind 0 reads its item count from the layout.
package unnamed;

public final class ItemCountReader implements Function0 {
    public final IndexedStore state;
    public final int kind;

    public ItemCountReader(IndexedStore state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getLayoutInfo().pageCount;
    }
}

// Stands in for Compose's lazy-layout prefetch request: the item index to compose ahead of time, with its provider.
package unnamed;

public final class SlotValue {
    public final SlotHolder holder;
    public final int index;
    public final Object key;
    public final DrawParams params;
    public final Object onPrefetched;

    public SlotValue(SlotHolder holder, int index, DrawParams params, Object onPrefetched) {
        this.holder = holder;
        this.index = index;
        this.key = index;
        this.params = params;
        this.onPrefetched = onPrefetched;
    }
}

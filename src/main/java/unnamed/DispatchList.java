package unnamed;

public class DispatchList {
    public final Listeners children;
    public final EntryCache pool;

    public DispatchList() {
        // The children array starts with 16 slots.
        this.children = new Listeners(new DispatchEntry[16]);
        this.pool = new EntryCache(10);
    }

    public boolean handleAll(LongSparseMap other, EditorState startTree, MultiTaskHelper dispatcher, boolean mutateInitialPayload) {
        Listeners listeners = this.children;
        Object[] items = listeners.content;
        int count = listeners.size;
        boolean handled = false;
        // Every entry is handled even after one returns true. The result is true if any entry
        // handled, and false for an empty list.
        for (int i = 0; i < count; i++) {
            boolean handle = ((DispatchEntry) items[i]).handle(other, startTree, dispatcher, mutateInitialPayload);
            if (!handle && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }
        return handled;
    }

    public void pruneEmpty(MultiTaskHelper dispatcher) {
        Listeners listeners = this.children;
        int count = listeners.size;
        // The walk runs backwards so that removeAt only shifts entries already visited. An entry
        // is removed when its tracker count is 0.
        for (int i = count - 1; -1 < i; i--) {
            if (((DispatchEntry) listeners.content[i]).tracker.count == 0) {
                listeners.removeAt(i);
            }
        }
    }
}

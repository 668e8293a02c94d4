// Stands in for Compose UI's ThrottledCallbacks.Entry under its short name: one rect-change callback, chained by d; b() unregisters it.
package unnamed;

public final class RectCallbackEntry implements Subscription {
    public final RectChangeCallbacks a;
    public final int id;
    public final RectNode node;
    public final TaggedLambda callback;
    public RectCallbackEntry d;

    public RectCallbackEntry(RectChangeCallbacks storage, int id, RectNode node, TaggedLambda callback) {
        this.a = storage;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    /** Takes this entry out of its id's chain. */
    public void b() {
        RectCallbackEntry head = (RectCallbackEntry) a.a.b(id);
        if (head == this) {
            if (d == null) {
                a.a.k(id);
            } else {
                a.a.i(id, d);
            }
            return;
        }
        for (RectCallbackEntry e = head; e != null; e = e.d) {
            if (e.d == this) {
                e.d = d;
                return;
            }
        }
    }

    @Override
    public void dispose() {
        b();
    }
}

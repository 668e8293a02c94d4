// Stands in for Compose UI's ThrottledCallbacks.Entry under its short name: one rect-change callback, chained by d; b() unregisters it.
package unnamed;

public final class d94 implements Subscription {
    public final e94 a;
    public final int id;
    public final RectNode node;
    public final TaggedLambda callback;
    public d94 d;

    public d94(e94 storage, int id, RectNode node, TaggedLambda callback) {
        this.a = storage;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    /** Takes this entry out of its id's chain. */
    public void b() {
        d94 head = (d94) a.a.b(id);
        if (head == this) {
            if (d == null) {
                a.a.k(id);
            } else {
                a.a.i(id, d);
            }
            return;
        }
        for (d94 e = head; e != null; e = e.d) {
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

/*
 * Ties a modifier node to its bp owner and, while attached, registers a rect-change callback for
 * its layout node with the RectManager. R0 makes this node owner.a. Only when owner.b is set does
 * it append a RectCallbackEntry to the per-key chain in manager.d, flag the node's rect entry,
 * mark the manager and keep the entry in pending. S0 reverses this: it clears owner.a if it still
 * points here and calls b on pending.
 */
package unnamed;

public final class RectNode extends ModifierNodeBase {
    public final bp owner;
    public RectCallbackEntry pending;

    @Override
    public final void R0() {
        bp owner = this.owner;

        owner.a = this;
        if (owner.b != null) {
            TaggedLambda callback = new TaggedLambda(9, this, this.owner);
            LayoutNodeRef state = fs.D(this);
            int key = state.g;
            RectManager manager = ((ComposeHostView) RequireOwnerHelper.a(state)).getRectManager();

            RectChangeCallbacks storage = manager.d;
            storage.getClass();
            IntObjectMap map = storage.a;
            RectCallbackEntry node = new RectCallbackEntry(storage, key, this, callback);

            // The map keeps one head entry per layout-node key g. A later registration for the
            // same key is appended at the tail of the d chain and does not replace the head.
            Object result = map.b(key);
            if (result == null) {
                map.i(key, node);
                result = node;
            }

            RectCallbackEntry current = (RectCallbackEntry)result;
            if (current != node) {
                while (current.d != null) {
                    current = current.d;
                }
                current.d = node;
            }

            state = fs.D(this);
            int slot = state.l;

            // When l is -4 the flag bits are left alone, but the manager is still marked and j
            // still runs.
            if (slot != -4) {
                long[] bitset = (long[]) manager.c.c;
                int index = manager.d(state);
                // Sets flag bits 63 and 60 of the node's rect entry.
                long value = bitset[index + 2];
                long clear = 0x6fffffffffffffffL;
                long set = 0x9000000000000000L;
                value = (value & clear) | set;
                bitset[index + 2] = value;
            }

            manager.f = true;
            manager.j();
            this.pending = node;
        }
    }

    @Override
    public final void S0() {
        bp owner = this.owner;
        // owner.a is cleared only while it still refers to this node, so a newer node that has
        // taken the slot keeps it.
        if (owner.a == this) owner.a = null;
        RectCallbackEntry pending = this.pending;
        if (pending != null) {
            pending.b();
        }
        // pending is cleared so a second S0 does not call b on the same entry again.
        this.pending = null;
    }

    public RectNode(bp owner) {
        super();
        this.owner = owner;
    }
}

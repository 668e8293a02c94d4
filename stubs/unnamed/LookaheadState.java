// Stands in for Compose UI's lookahead pass delegate of a layout node: how the parent used it, the pass, the alignment
// lines and the inner coordinator; nothing is laid out, so recomputing only settles the flags.
package unnamed;

public final class LookaheadState {
    public UsageState usage = UsageState.NotUsed;
    public final LookaheadPass pass = new LookaheadPass();
    public final LookaheadFlags flags = new LookaheadFlags();
    public ItemWrapper inner;

    public ItemWrapper currentNode() {
        return inner;
    }

    public void reset() {
        usage = UsageState.NotUsed;
        flags.changed = false;
        flags.markedDirty = false;
        flags.lookups.clear();
    }

    /** Lays the children out again so the alignment lines are current. */
    public void recompute() {
        pass.dirty = false;
        flags.markedDirty = false;
    }
}

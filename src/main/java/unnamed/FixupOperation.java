/*
 * Layout operation that runs a fixup executor on the node group read from the cursor, then
 * reattaches the group's node in the traversal. Cursor slot 1 holds the group, slot 0 the node and
 * slot 2 the fixup holder. DEFAULT is a shared instance built with 0, 3 and 1.
 */
package unnamed;

public final class FixupOperation extends LayoutBase {
    public static final FixupOperation DEFAULT = new FixupOperation(0, 3, 1);

    @Override
    public final void execute(SliceCursor cursor, NodeApplier applier, TraversalScope traversal, ChangeListener listener, ItemSource itemSource) {
        NodeGroup group = (NodeGroup) cursor.get(1);
        NodeRef node = (NodeRef) cursor.get(0);
        FixupHolder fixupHolder = (FixupHolder) cursor.get(2);
        TraversalScope scope = group.scope();
        try {
            // A hint factory is built only when an item source is given; otherwise the executor
            // gets null.
            EventCarrier hintFactory = itemSource != null ? new EventCarrier(3, itemSource, traversal) : null;
            if (!fixupHolder.pending.isEmpty()) {
                Diagnostics.w("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupHolder.executor.runFixup(applier, scope, listener, hintFactory);
        } catch (Throwable th) {
            scope.setActive(false);
            throw th;
        }
        // Activation and the begin, attach, finish sequence run only after the fixup returns
        // normally.
        scope.setActive(true);
        traversal.begin();
        traversal.attach(group, group.locate(node));
        traversal.finish();
    }

    public FixupOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

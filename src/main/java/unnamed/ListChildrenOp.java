/*
 * An operation that reads a start index and a list from the slice and inserts each list item into
 * the applier at consecutive indices.
 */
package unnamed;

import java.util.List;

public final class ListChildrenOp extends LayoutBase {

    public static final ListChildrenOp INSTANCE = new ListChildrenOp(0, 2, 1);

    @Override
    public final void execute(SliceCursor slice, NodeApplier pool, SlotTableWriter writer,
                                                        RememberTracker readers, OpContext context) {
        int iD = ((IntHolder) slice.getObjectAt(0)).value;
        List<Object> offsets = (List) slice.getObjectAt(1);
        // Each item is inserted both top-down and bottom-up at iD + i; with iD 3 and two items,
        // they land at 3 and 4.
        for (int i = 0; i < offsets.size(); i++) {
            Object item = offsets.get(i);
            pool.insertTopDown(iD + i, item);
            pool.insertBottomUp(iD + i, item);
        }
    }

    public ListChildrenOp(int intArgs, int objectArgs, int variant) {
        super(intArgs, objectArgs, variant);
    }

}

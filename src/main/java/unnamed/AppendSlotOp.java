/*
 * Writes one value into the slot table at the first slot of an anchored group, then puts the
 * writer's current slot range back. Callers use the shared INSTANCE. apply takes the anchor and
 * the value from the cursor's first two object arguments, and first passes a RememberedValue to
 * the tracker's pending and remembered collections.
 */
package unnamed;

public final class AppendSlotOp extends LayoutBase {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void apply(SliceCursor cursor, TreeApplier applier, SlotEditor writer, RememberTracker tracker, OperationContext context) {
        SlotAnchor anchor = (SlotAnchor) cursor.getObjectAt(0);
        Object arg1 = cursor.getObjectAt(1);
        if (arg1 instanceof RememberedValue) {
            RememberedValue remembered = (RememberedValue) arg1;
            tracker.pending.record(remembered);
            tracker.remembered.add(remembered);
        }
        // The operation refuses to run while an insert is open, that is, while insertCount is
        // nonzero.
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        // The current slot range is saved here and restored at the end, so insertSlots can borrow
        // the writer's range to write at startGroup.
        int capacity = writer.currentSlot;
        int childInsertIndex = writer.currentSlotEnd;
        int slotIndex = writer.anchorIndex(anchor);
        int startGroup = writer.dataIndex(writer.groups, writer.groupIndexToAddress(slotIndex + 1));
        writer.currentSlot = startGroup;
        writer.currentSlotEnd = startGroup;
        writer.insertSlots(1, slotIndex);
        // the saved positions move when the new slot lands before them
        if (capacity >= startGroup) {
            // For example, a saved currentSlot of 5 with startGroup 5 becomes 6, so it still
            // points at the same value after the shift.
            capacity++;
            childInsertIndex++;
        }
        writer.slots[startGroup] = arg1;
        writer.currentSlot = capacity;
        writer.currentSlotEnd = childInsertIndex;
    }

    public AppendSlotOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

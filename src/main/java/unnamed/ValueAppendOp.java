/*
 * Operation that takes the first object argument from the slice and appends it through the slot
 * table writer.
 */
package unnamed;

public final class ValueAppendOp extends LayoutBase {

    /**
     * A single shared instance declared with 0 int arguments and 1 object argument.
     */
    public static final ValueAppendOp INSTANCE = new ValueAppendOp(0, 1, 1);

    @Override
    public final void execute(SliceCursor slice, NodeApplier pool, SlotTableWriter writer, RememberTracker scope, OpContext context) {
        writer.appendValue(slice.getObjectAt(0));
    }

    public ValueAppendOp(int intArgs, int objectArgs, int variant) {
        super(intArgs, objectArgs, variant);
    }

}

// Stands in for the Compose runtime's changelist Operation: a step with some int and object arguments.
package unnamed;

public abstract class LayoutBase {
    public final int ints;
    public final int objects;
    public final int direction;

    public LayoutBase(int ints, int objects, int direction) {
        this.ints = ints;
        this.objects = objects;
        this.direction = direction;
    }

    // The forms the ops run in, by the names their arguments (cursor, applier, slots, remember manager, error
    // context) come under; each op overrides its own form, and a form an op does not have does nothing.
    public void apply(SliceCursor cursor, TreeApplier applier, SlotEditor slots, RememberTracker rememberManager, OperationContext context) {
    }

    public void apply(SliceCursor cursor, Applier applier, MeasureContext slots, RememberManagerState rememberManager, ExecutionContext context) {
    }

    public void apply(SliceCursor cursor, Applier applier, LayoutContext slots, RememberManagerState rememberManager, ItemSource context) {
    }

    public void layout(SliceCursor cursor, Applier applier, ItemCollector slots, LayoutContext rememberManager, ItemSource context) {
    }

    public void execute(SliceCursor cursor, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager, OpContext context) {
    }

    public void execute(SliceCursor cursor, NodeApplier applier, SlotEditor slots, RememberTracker rememberManager, ItemSource context) {
    }

    public void emit(SliceCursor cursor, ByteSink applier, Store3 slots, Size3 rememberManager, LayoutState context) {
    }

    public void layout(SliceCursor cursor, Applier applier, PlacementScope slots, LayoutNode rememberManager, ItemSource context) {
    }

    public void execute(SliceCursor cursor, NodeApplier applier, TraversalScope slots, ChangeListener rememberManager, ItemSource context) {
    }

    public void place(SliceCursor cursor, Applier applier, SlotWriter slots, SlotTable rememberManager, OperationContext context) {
    }
}

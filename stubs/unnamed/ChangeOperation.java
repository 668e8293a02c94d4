// Stands in for the Compose runtime's changelist Operation under its short name: a and b are its int and object
// argument counts, a(...) runs it against the applier, slot writer, remember manager and error context.
package unnamed;

public abstract class ChangeOperation extends LayoutBase {
    public final int a;
    public final int b;

    public ChangeOperation(int ints, int objects, int direction) {
        super(ints, objects, direction);
        this.a = ints;
        this.b = objects;
    }

    /** Where in the composition an error of this op is traced to; an op that records no location gives null. */
    public SlotLocation b(OperationArgsCursor cursor) {
        return null;
    }

    public abstract void a(OperationArgsCursor cursor, ll applier, SlotWriterRef slots, RememberManagerState rememberManager, ChangeErrorContext context);
}

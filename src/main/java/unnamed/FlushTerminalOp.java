/*
 * Shared change operation declaring no int or object arguments, with flags 3, whose a ignores
 * every argument except sink and calls sink.i().
 */
package unnamed;

public final class FlushTerminalOp extends ChangeOperation {
    public static final FlushTerminalOp instance = new FlushTerminalOp(0, 0, 3);

    @Override
    public final void a(OperationArgsCursor cursor, ll ctx, SlotWriterRef sink, RememberManagerState listener, ChangeErrorContext extra) {
        sink.i();
    }

    public FlushTerminalOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}

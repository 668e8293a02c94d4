package unnamed;

public final class CoordinateNode extends ChangeOperation {
    public static final CoordinateNode INSTANCE = new CoordinateNode(0, 1, 1);

    @Override
    public final void a(OperationArgsCursor c, ll options, SlotWriterRef measurables, RememberManagerState layout, ChangeErrorContext matches) {
        // Reads slot 0 of c as a RememberObserverHolder and passes it to layout.e first, then to layout.d.
        RememberObserverHolder box = (RememberObserverHolder) c.c(0);
        layout.e.b(box);
        layout.d.a(box);
    }

    public CoordinateNode(int first, int second, int third) {
        super(first, second, third);
    }
}

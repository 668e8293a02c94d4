package unnamed;

/** Names the table a support outbox write changed: 7 the outbox, 8 its files. */
public final class TableKeysFunction implements Function1 {
    public final int kind;

    public TableKeysFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        ((Function1) emit).invoke(kind == 8 ? "support_outbox_files" : "support_outbox");
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Emits the table a usage write touched (kind 20, the only one). */
public final class TableEmitter implements Function1 {
    public final int kind;

    public TableEmitter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        ((Function1) emit).invoke("usage_daily");
        return Unit.INSTANCE;
    }
}

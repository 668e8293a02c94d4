package unnamed;

/** Emits the table an analytics write touched; the kind is not read. */
public final class ResultAction implements Function1 {
    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        ((Function1) emit).invoke("analytics_event");
        return Unit.INSTANCE;
    }
}

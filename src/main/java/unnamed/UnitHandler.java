package unnamed;

public final class UnitHandler implements CollectableFlow, Flow2 {
    public static final UnitHandler INSTANCE = new UnitHandler();

    /**
     * Ignores the collector and returns Unit.a without suspending.
     */
    @Override
    public final Object a(FlowCollectorRef collector, AppContinuation continuation) {
        return Unit.a;
    }

    /** The same empty flow for the kotlinx collectors: nothing is emitted. */
    @Override
    public final Object collect(ActionHandler3 collector, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

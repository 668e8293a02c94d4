package unnamed;

public final class UnitHandler implements m01 {
    public static final UnitHandler INSTANCE = new UnitHandler();

    /**
     * Ignores the collector and returns Unit.a without suspending.
     */
    @Override
    public final Object a(n01 collector, z90 continuation) {
        return Unit.a;
    }
}

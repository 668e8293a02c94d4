package unnamed;

public final class StateHolderFactory extends StateFactoryBase {
    public final StateInitializer stateHolder;

    /**
     * The given factory is wrapped in a StateInitializer. The base class gets its own default
     * value supplier.
     */
    public StateHolderFactory(OneArgFunction factory) {
        super(
                new DefaultValueSupplier(12)
        );
        this.stateHolder = new StateInitializer(factory);
    }

    @Override
    public final StateHolderTemplate getStateHolder() {
        return stateHolder;
    }

    @Override
    public final StateHolderInstance createState(
            Object owner
    ) {
        return new StateHolderInstance(
                this,
                owner,
                owner == null,
                null,
                null,
                true
        );
    }
}

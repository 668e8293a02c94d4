package unnamed;

public final class StateHolderFactory extends StateFactoryBase {
    public final ComputedStateHolder stateHolder;

    /**
     * The given factory is wrapped in a ComputedStateHolder. The base class gets its own default
     * value supplier.
     */
    public StateHolderFactory(OneArgFunction factory) {
        super(
                new DefaultValueSupplier(12)
        );
        this.stateHolder = new ComputedStateHolder(factory);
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

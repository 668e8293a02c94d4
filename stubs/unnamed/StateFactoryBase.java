// Stands in for the Compose runtime's ComputedProvidableCompositionLocal: with no provider, the value is computed from the locals where it is read.
package unnamed;

public abstract class StateFactoryBase extends CompositionLocal {
    public StateFactoryBase(Object defaultFactory) {
        super(() -> ClickElement.call0(defaultFactory));
    }

    public abstract StateHolderTemplate getStateHolder();

    public abstract StateHolderInstance createState(Object value);

    @Override
    public Object defaultValueIn(ComposeOwner locals) {
        return getStateHolder().readValue(locals);
    }

    @Override
    public ProviderValue provides(Object value) {
        return createState(value);
    }
}

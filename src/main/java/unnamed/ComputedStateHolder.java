package unnamed;

/**
 * A composition local's value computed by factory from the locals where it is read.
 */
public final class ComputedStateHolder implements StateHolderTemplate {
    public final OneArgFunction factory;

    public ComputedStateHolder(OneArgFunction factory) {
        this.factory = factory;
    }

    @Override
    public final Object readValue(ComposeOwner locals) {
        return factory.invoke(locals);
    }
}

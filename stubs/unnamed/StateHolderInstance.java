// Stands in for the Compose runtime's ProvidedValue with its flags: whether null was given on purpose, a policy, a state, and whether it can change.
package unnamed;

public class StateHolderInstance extends ProviderValue {
    public final boolean explicitNull;
    public final Object policy;
    public final Object state;
    public final boolean canOverride;

    public StateHolderInstance(CompositionLocal local, Object value, boolean explicitNull, Object policy, Object state, boolean canOverride) {
        super(local, value);
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }
}

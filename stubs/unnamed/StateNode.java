// Stands in for a Compose UI modifier node that provides one composition local to the nodes under it: the local's key
// and the provider of its value, each held as a state so a change reaches the readers.
package unnamed;

public final class StateNode extends ModifierNode2 {
    public final MutableState keyState;
    public final MutableState ownerState;

    public StateNode(StateKey key, ValueProvider provider) {
        this.keyState = StateFactory.mutableStateOf(key);
        this.ownerState = StateFactory.mutableStateOf(provider);
    }
}

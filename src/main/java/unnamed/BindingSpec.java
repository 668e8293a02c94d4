/*
 * Describes one binding as a key and a value provider, and copies that pair into a StateNode.
 * getState builds a new node, and setState overwrites the key and owner state of an existing node.
 * Two specs are equal only when both fields are the same instances.
 */
package unnamed;

public final class BindingSpec extends AbstractStateHolder {
    public final StateKey next;
    public final ValueProvider valueProvider;

    public BindingSpec(StateKey stateKey, ValueProvider valueProvider) {
        super();
        this.next = stateKey;
        this.valueProvider = valueProvider;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by identity of both fields, so two specs built from equal but distinct keys
        // or providers are not equal. Identity-equal fields give equal hash codes, so hashCode
        // stays consistent with equals.
        if (obj instanceof BindingSpec) {
            BindingSpec bindingSpec = (BindingSpec) obj;
            if (bindingSpec.valueProvider == this.valueProvider && bindingSpec.next == this.next) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so a null next or valueProvider makes hashCode throw
        // NullPointerException.
        return this.next.hashCode() + (this.valueProvider.hashCode() * 31);
    }

    @Override
    public ModifierNode2 getState() {
        return new StateNode(this.next, this.valueProvider);
    }

    @Override
    public void setState(ModifierNode2 node) {
        // The node must be the StateNode kind that getState creates, or the cast throws
        // ClassCastException.
        StateNode stateNode = (StateNode) node;
        StateKey key = this.next;
        stateNode.keyState.setValue(key);
        ValueProvider provider = this.valueProvider;
        stateNode.ownerState.setValue(provider);
    }
}

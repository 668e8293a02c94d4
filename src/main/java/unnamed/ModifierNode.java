package unnamed;

public final class ModifierNode extends ModifierNode2 implements FocusListenerNode {
    public Function1 modifier;
    public FocusStateRef value;

    @Override
    public final void onFocusEvent(FocusStateRef nodeValue) {
        // The callback runs only when the value changes by equality, not on every update.
        if (!CollectionUtils2.areEqual(this.value, nodeValue)) {
            this.value = nodeValue;
            this.modifier.invoke(nodeValue);
        }
    }

    /** The last focus state it was told, Inactive before any. */
    public final ActivationState getActivation() {
        return this.value instanceof ActivationState ? (ActivationState) this.value : ActivationState.Inactive;
    }

    /** The node as a focus event node, or null when it is of another kind. */
    public static ModifierNode fromNode(ModifierNode2 node) {
        return node instanceof ModifierNode ? (ModifierNode) node : null;
    }
}

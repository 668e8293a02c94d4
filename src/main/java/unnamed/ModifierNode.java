package unnamed;

public final class ModifierNode extends ModifierNode2 implements ValueChangeHandler {
    public Function1 modifier;
    public NodeValue value;

    @Override
    public final void updateValue(NodeValue nodeValue) {
        // The callback runs only when the value changes by equality, not on every update.
        if (!CollectionUtils2.areEqual(this.value, nodeValue)) {
            this.value = nodeValue;
            this.modifier.invoke(nodeValue);
        }
    }
}

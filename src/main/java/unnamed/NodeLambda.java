package unnamed;

/**
 * A node's callback. Kind 18 is a toggle's click: it hands the opposite of the node's current
 * checked value to its onValueChange.
 */
public final class NodeLambda implements ValueProvider {
    public final int kind;
    public final Object node;

    public NodeLambda(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object provideValue() {
        ToggleSemantics toggle = (ToggleSemantics) this.node;
        toggle.checkedState.invoke(Boolean.valueOf(!toggle.checked));
        return UnitValue.INSTANCE;
    }
}

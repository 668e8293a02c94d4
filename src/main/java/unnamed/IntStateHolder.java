package unnamed;

public final class IntStateHolder implements IntStateSource {
    public final MutableStateHandle stateValue;

    /**
     * The starting value is wrapped in an IntValue before it reaches RuntimeShortcuts.J.
     */
    public IntStateHolder(int initial) {
        this.stateValue = RuntimeShortcuts.J(new IntValue(initial));
    }
}

package unnamed;

public final class IntStateHolder implements IntStateSource {
    public final bq2 stateValue;

    /**
     * The starting value is wrapped in an IntValue before it reaches i41.J.
     */
    public IntStateHolder(int initial) {
        this.stateValue = i41.J(new IntValue(initial));
    }
}

// Stands in for a value with an alternate: the alternate is the one used while useAlternate is set.
package unnamed;

public final class ValueChoice {
    public final Object primary;
    public final Object alternate;
    public final boolean useAlternate;

    public ValueChoice(Object primary, Object alternate, boolean useAlternate) {
        this.primary = primary;
        this.alternate = alternate;
        this.useAlternate = useAlternate;
    }
}

// Stands in for Compose foundation's layout weight (RowScope/ColumnScope.weight): recorded on the chain.
package unnamed;

public class WeightModifier implements ExpressionNode, Modifier {
    public final float weight;
    public final boolean fill;

    /**
     * Takes any weight; Compose's weight throws unless it is above zero.
     */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && weight == ((WeightModifier) other).weight && fill == ((WeightModifier) other).fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

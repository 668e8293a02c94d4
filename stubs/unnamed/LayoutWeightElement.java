// Stands in for Compose foundation's LayoutWeightElement under its short name; WeightModifier is it.
package unnamed;

public final class LayoutWeightElement extends WeightModifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}

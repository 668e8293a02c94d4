// Stands in for Compose foundation's LayoutWeightElement under its short name; WeightModifier is it.
package unnamed;

public final class kt1 extends WeightModifier {
    public kt1(float weight, boolean fill) {
        super(weight, fill);
    }
}

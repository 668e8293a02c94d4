// Stands in for Compose foundation's Box under its short name: an empty box (a), and the box measure policy (c).
package unnamed;

public final class ss {
    private ss() {
    }

    public static void a(ChainableModifier modifier, ComposerBase composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    public static BoxMeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}

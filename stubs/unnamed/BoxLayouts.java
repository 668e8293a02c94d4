// Stands in for Compose foundation's Box measure policy under the name BoxLayouts; BoxLayout holds it.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** Box(modifier) with no content, as the timeline's cover shade is laid. */
    public static void emptyBox(ChainableModifier modifier, ComposerBase composer, int changed) {
        ss.a(modifier, composer, changed);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}

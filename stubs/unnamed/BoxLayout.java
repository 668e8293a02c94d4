// Stands in for Compose foundation's Box under the names BoxLayout uses: the measure policy, and a Box with no
// content (a node carrying its modifier: a background, a click, a size).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, ComposerBase composer, int changed) {
        ((Composer) composer).startLayoutNode(-2, modifier instanceof ChainableModifier ? modifier : null);
        ((Composer) composer).endLayoutNode();
    }

    public static void EmptyBox(Object modifier, ComposerBase composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void emptyBox(Object modifier, ComposerBase composer, int changed) {
        box(modifier, composer, changed);
    }
}

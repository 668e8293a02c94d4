// Stands in for Compose foundation's Box pieces under the name ComposeRunner; BoxLayout holds them.
package unnamed;

public final class ComposeRunner {
    private ComposeRunner() {
    }

    public static void render(Object modifier, ComposerBase composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box with this modifier, as a chip's dot calls it. */
    public static void box(ChainableModifier modifier, Composer2 composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /** The box policy as the layouts that hold it as their measure-policy state name it. */
    public static RequestBuilderState createState(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy, as the layouts that read the policy as a state name it. */
    public static BooleanState remember(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box with this modifier (a dot, a divider). */
    public static void drawBox(Object modifier, ComposerBase composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /** A screen body named by its restart block; its content is not in the first commit. */
    public static void Content(ComposerBase composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }
}

// Stands in for Compose foundation's Box pieces under the name ComposeRunner; BoxLayout holds them.
package unnamed;

public final class ComposeRunner {
    private ComposeRunner() {
    }

    public static void render(Object modifier, y61 composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}

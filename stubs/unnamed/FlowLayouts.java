// Stands in for Compose foundation's FlowRow: a layout node whose children are the content's nodes; rows are not
// broken, since nothing is measured. A set bit 0 of defaults means no modifier was given.
package unnamed;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void FlowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, ComposerBase composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startLayoutNode(-1, (defaults & 1) != 0 || modifier == null ? NoopModifier.INSTANCE : modifier);
        // The content is a FlowRowScope lambda: the scope (the app's Singleton), then the composer and its changed flags.
        ((Invokable3) content).e(Singleton.INSTANCE, composer, 0);
        c.endLayoutNode();
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, ComposerBase composer, int changed, int defaults) {
        FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }
}

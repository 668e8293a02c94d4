// Stands in for Compose foundation's FlowRow under its short name; the build merged the app's count-mode heading (its help button) under it too.
package unnamed;

public final class FlowRowHelpers {
    private FlowRowHelpers() {
    }

    /** FlowRow. */
    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, ComposerBase composer, int changed, int defaults) {
        FlowLayouts.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }

    /** The count-mode heading: 计数方式 with a help button that runs onHelp. */
    public static void n(Object onHelp, ComposerBase composer, int changed) {
        i6.u(AppIcons.icon("help"), onHelp, null, 0L, 0L, "\u8ba1\u6570\u65b9\u5f0f", composer, 0, 0);
    }
}

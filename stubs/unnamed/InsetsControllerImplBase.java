// Stands in for androidx.core's WindowInsetsControllerCompat implementation (obfuscated name): light or dark bar icons; Compose UI's traverseDescendants and Image(painter), and the app's fuzzy-date text, under the same short name.
package unnamed;

public abstract class InsetsControllerImplBase {
    /** traverseDescendants: block sees each node after root in its chain with root's traverse key, until it cancels. */
    public static void j0(Object root, SuspendFunction1 block) {
        ModifierNode2 start = (ModifierNode2) root;
        Object key = ((TraversableNode) root).getNodeName();
        for (ModifierNode2 node = start.child; node != null; node = node.child) {
            if (node instanceof TraversableNode && key.equals(((TraversableNode) node).getNodeName())) {
                if (block.invoke(node) == TraversalAction.CancelTraversal) {
                    return;
                }
            }
        }
    }

    /** The app's text of a fuzzy date (DateUtils.format), merged under this short name too. */
    public static String x(wiki.zyue.timeline.shared.model.FuzzyDate date) {
        return DateUtils.format(date);
    }

    /** Image(painter, ...): an image node labelled with its content description, if any. */
    public static void b(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, ComposerBase composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> {
            node.kind = "image";
            node.label = contentDescription;
        });
    }

    /** Dark status bar icons (for a light bar) when true. */
    public abstract void a0(boolean light);

    /** Dark navigation bar icons (for a light bar) when true. */
    public abstract void Z(boolean light);
}

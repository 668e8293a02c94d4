// Stands in for Compose UI's traverseAncestors/traverseDescendants under the app's name: walks the parent and child links.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Kotlin's appendElement (joinTo's step): the transform's text if given, else the element as text. */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) {
        builder.append(transform != null ? (CharSequence) transform.invoke(element) : element instanceof CharSequence ? (CharSequence) element : String.valueOf(element));
    }

    /** Visits the ancestors of the same class and key as node (any class for a given key), nearest first, while the visitor answers TRUE. */
    public static void traverseAncestors(ModifierNode2 node, Function1 visitor) {
        ancestors(node, ((TraversableNode) node).getNodeName(), visitor, true);
    }

    public static void traverseAncestors(ModifierNode2 node, Object key, Function1 visitor) {
        ancestors(node, key, visitor, false);
    }

    private static void ancestors(ModifierNode2 node, Object key, Function1 visitor, boolean sameClass) {
        for (ModifierNode2 n = node.parent; n != null; n = n.parent) {
            if (matches(node, n, key, sameClass) && !Boolean.TRUE.equals(visitor.invoke(n))) {
                return;
            }
        }
    }

    /** Visits the nodes below node of its class and key (any class for a given key) down the child chain; a cancel or a skip ends it, since all that follows lies below. */
    public static void traverseDescendants(ModifierNode2 node, Function1 visitor) {
        descendants(node, ((TraversableNode) node).getNodeName(), visitor, true);
    }

    public static void traverseDescendants(ModifierNode2 node, Object key, Function1 visitor) {
        descendants(node, key, visitor, false);
    }

    private static void descendants(ModifierNode2 node, Object key, Function1 visitor, boolean sameClass) {
        for (ModifierNode2 n = node.child; n != null; n = n.child) {
            if (matches(node, n, key, sameClass)) {
                Object result = visitor.invoke(n);
                if (result == TraversalResult.CancelTraversal || result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                    return;
                }
            }
        }
    }

    private static boolean matches(ModifierNode2 from, ModifierNode2 n, Object key, boolean sameClass) {
        return (!sameClass || n.getClass() == from.getClass()) && n instanceof TraversableNode && key.equals(((TraversableNode) n).getNodeName());
    }
}

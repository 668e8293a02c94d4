// Stands in for Compose UI's DelegatableNode.requireLayoutNode: the layout node a modifier node sits on, with its density and direction.
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class NodeUtils {
    /** The layout facts a modifier node reads from the node it is attached to. */
    public static final class LayoutNodeInfo {
        public final Density density;
        public final LayoutDirection layoutDirection;
        public final LayoutDirection layoutDir;

        LayoutNodeInfo(Density density, LayoutDirection direction) {
            this.density = density;
            this.layoutDirection = direction;
            this.layoutDir = direction;
        }
    }

    private NodeUtils() {
    }

    /** Nodes are not laid out here, so every node sits on one host: the system display's density and font scale. */
    public static LayoutNodeInfo requireLayoutNode(Object node) {
        Resources res = Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        LayoutDirection direction = res.getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        return new LayoutNodeInfo(new DensityImpl(metrics.density, res.getConfiguration().fontScale), direction);
    }

    /** requireLayoutNode under the name some nodes call. */
    public static LayoutNodeInfo layoutNodeOf(Object node) {
        return requireLayoutNode(node);
    }

    /** requireOwner: the host view a node is attached to. The stand-in attaches no modifier node to a host. */
    public static ComposeHostView requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /** Whether a node's bounds hold a position in the root: the stand-in lays nothing out, so none does. */
    public static boolean containsPosition(Object node, long positionInRoot) {
        return false;
    }

    /** Kotlin's compareValues: natural order, null before any value. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** requireLayoutNode for a focus target: the layout node it sits on. */
    public static Counter2 requireNode(FocusTargetNode node) {
        return node.layoutNode();
    }

    /** requireLayoutNode for any modifier node: the stand-in's modifier nodes sit on UiNodes, so none has a Counter2 layout node. */
    public static Counter2 coordinatorOf(ModifierNode2 node) {
        return null;
    }
}

// Stands in for Compose UI's DelegatableNode.requireView: the host view a node is attached to (NodeUtils.requireOwner).
package unnamed;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View requireView(Object node) {
        return NodeUtils.requireOwner(node);
    }
}

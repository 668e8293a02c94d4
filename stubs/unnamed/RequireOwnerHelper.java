// Stands in for Compose UI's LayoutNode.requireOwner under its short name.
package unnamed;

public final class RequireOwnerHelper {
    private RequireOwnerHelper() {
    }

    public static Object a(LayoutNodeRef node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}

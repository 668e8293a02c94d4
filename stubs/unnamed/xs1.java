// Stands in for Compose UI's LayoutNode.requireOwner under its short name.
package unnamed;

public final class xs1 {
    private xs1() {
    }

    public static Object a(us1 node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}

// Stands in for Compose UI's requireOwner: the owner of an attached layout node.
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(UiNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("node not attached");
        }
        return node.owner;
    }
}

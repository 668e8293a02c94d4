// Stands in for Compose foundation's TextContextMenuSession: the open text menu, which an item's action may close.
package unnamed;

public interface ClosableResource {
    void close();
}

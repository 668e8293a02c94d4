// Stands in for Compose foundation's TextContextMenuSession under the name the menu populator uses (see ClosableResource).
package unnamed;

public interface SelectionToolbar extends ClosableResource {
}

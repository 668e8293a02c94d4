// Stands in for Compose foundation's scroll state as its scroll indicator and semantics read it: the item count, how
// many items a page shows, the scroll offset (first visible item), the selected item.
package unnamed;

public interface PagerScrollable {
    int getItemCount();

    int getItemsPerPage();

    int getScrollOffset();

    int getSelectedIndex();

    boolean hasItems();
}

// Stands in for Compose foundation's LazyLayoutSemanticState: what accessibility reads of a lazy list's scroll, and
// its scroll to an item (a suspend call).
package unnamed;

public interface ScrollbarSource {
    int getSize();

    int getMaxOffset();

    float getFirstVisibleFraction();

    float getScrollOffsetFraction();

    CollectionInfo getItemCounts();

    Object scrollToItem(int index, ScrollRequest continuation);
}

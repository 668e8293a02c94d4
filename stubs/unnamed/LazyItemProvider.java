// Stands in for Compose foundation's LazyLayoutItemProvider: a lazy list's items by index and key.
package unnamed;

public interface LazyItemProvider {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    void item(int index, Object key, Composer composer, int changed);

    /** The index of the item with this key, or -1. */
    int getIndex(Object key);
}

// Stands in for kotlin.collections' collectionSizeOrDefault under the app's name.
package unnamed;

import java.util.Collection;

/**
 * Every method returns the collection's size, or the fallback when items is not a Collection.
 */
public final class CollectionSizeUtilsKt {
    private CollectionSizeUtilsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int h0(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int withCapacity(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int defaultCapacity(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int capacityFor(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}

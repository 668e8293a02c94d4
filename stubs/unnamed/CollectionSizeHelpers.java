// Stands in for Kotlin's CollectionsKt under its short name: h0 is collectionSizeOrDefault.
package unnamed;

public final class CollectionSizeHelpers {
    private CollectionSizeHelpers() {
    }

    public static int h0(Iterable items, int fallback) {
        return CollectionSizeUtilsKt.collectionSizeOrDefault(items, fallback);
    }
}

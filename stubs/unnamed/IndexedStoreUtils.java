// Stands in for Compose foundation's rememberLazyListState under the name the timeline page uses: made once per call site.
package unnamed;

public final class IndexedStoreUtils {
    private IndexedStoreUtils() {
    }

    public static IndexedStore rememberIndexedStore(int initialIndex, int defaults, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            IndexedStore store = new IndexedStore();
            store.seekTo(initialIndex);
            remembered = store;
            composer.updateRememberedValue(remembered);
        }
        return (IndexedStore) remembered;
    }
}

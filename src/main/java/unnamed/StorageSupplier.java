package unnamed;

/**
 * Reads one item from the owner's data on each call, chosen by index. Index 0 and any unmatched
 * index give editorState, 1 gives the layout and 2 gives the selection.
 */
public final class StorageSupplier implements ValueProvider {
    public final int index;
    public final StorageOwner owner;

    public StorageSupplier(StorageOwner storageOwner, int i) {
        this.index = i;
        this.owner = storageOwner;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        int i = this.index;
        StorageOwner storageOwner = this.owner;
        switch (i) {
            case 0:
                // Each cast throws ClassCastException if the stored item has another type. Values
                // are read at call time, not at construction.
                return (EditorState) storageOwner.data.editorState;
            case 1:
                return (TextLayout) storageOwner.data.layout;
            case 2:
                return (Selection) storageOwner.data.selection;
            default:
                return (EditorState) storageOwner.data.editorState;
        }
    }
}

// Stands in for Compose foundation's text-field selection holder as its readers use it: the data it was last given.
package unnamed;

public abstract class StorageOwner {
    public Data data;

    /** The text field's editor state, its text layout and its selection, as last handed to the holder. */
    public static final class Data {
        public EditorState editorState;
        public TextLayout layout;
        public Selection selection;
    }
}

// Stands in for Compose foundation's TextContextMenuDataProvider: the menu's data, and the bounds of the content
// the menu is for, in the given coordinates.
package unnamed;

public interface BuilderScope {
    /** The menu's components now (a TextContextMenuData). */
    Object data();

    TextRect measure(EditorState coordinates);
}

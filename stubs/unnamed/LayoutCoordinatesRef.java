// Stands in for Compose UI's LayoutCoordinates under another name; EditorState is it.
package unnamed;

public interface LayoutCoordinatesRef extends EditorState {
}

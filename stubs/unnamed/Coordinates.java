// Stands in for Compose UI's LayoutCoordinates under a second name; EditorState, the fuller one, extends it.
package unnamed;

public interface Coordinates {
    boolean isAttached();

    /** position (packed x/y, local) in root coordinates. */
    long toRootPosition(long position);
}

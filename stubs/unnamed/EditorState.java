// Stands in for Compose UI's LayoutCoordinates: a laid-out node's size and its position in the parent, root, window
// and screen. LayoutCoordinatesWrapper is its implementation.
package unnamed;

public interface EditorState extends Coordinates {
    EditorState getParentLayoutCoordinates();

    long windowToLocal(long position);

    boolean isAttached();

    void transformToRoot(float[] matrix);

    void transformFrom(EditorState source, float[] matrix);

    FloatRect localBoundingBoxOf(EditorState child, boolean clipBounds);

    long getSize();

    long localToWindow(long position);

    long localToRoot(long position);

    @Override
    default long toRootPosition(long position) {
        return localToRoot(position);
    }

    long localPositionOf(EditorState source, long position, boolean includeMotionFrameOfReference);

    long screenToLocal(long position);

    long localToScreen(long position);

    long localPositionOf(EditorState source, long position);
}

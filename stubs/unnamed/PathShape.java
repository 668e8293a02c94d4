// Stands in for Compose graphics' path-backed shape (GenericShape): its outline is the path's bounds.
package unnamed;

public final class PathShape implements Shape {
    public final ImageSource path;

    public PathShape(ImageSource path) {
        this.path = path;
    }

    @Override
    public SizeFactory createOutline(long size, LayoutDirection layoutDirection, Density density) {
        FloatRect bounds = path.toRect();
        return new SizeFactory() {
            @Override
            public FloatRect y() {
                return bounds;
            }
        };
    }
}

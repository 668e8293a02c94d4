// Stands in for Compose UI's VectorPainter: paints a vector group tree at its default size, tinted and mirrored as its
// states say. The stand-in draws no pixels, so the states are kept for readers and onDraw paints nothing.
package unnamed;

public final class VectorLayer extends Painter {
    public final MutableState2 size = new MutableState2(new PackedSize(0L));
    public final MutableState2 autoMirror = new MutableState2(false);
    public final Root root;

    public VectorLayer(Object group) {
        this.root = new Root(group);
    }

    /** Compose's VectorComponent: the group tree with its tint and viewport. */
    public static final class Root {
        public final Object group;
        public final MutableState2 tint = new MutableState2(null);
        public final MutableState2 viewportSize = new MutableState2(new PackedSize(0L));
        public String name = "";

        Root(Object group) {
            this.group = group;
        }
    }

    @Override
    public long getIntrinsicSize() {
        return ((PackedSize) size.getValue()).packedValue;
    }
}

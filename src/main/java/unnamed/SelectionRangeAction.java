/*
 * Reads the width and height of the given node, packs them into one long and wraps it in a
 * PackedIntPair; invoke always returns Unit. A null node counts as 0 by 0. Both kind branches run
 * identical code.
 */
package unnamed;

public final class SelectionRangeAction implements UnaryFunction {
    public final int kind;
    public final SelectionController controller;
    public final SelectionTarget target;

    public SelectionRangeAction(SelectionController controller, SelectionTarget target, int i) {
        this.kind = i;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int width = 0;
        SizedLayoutNode node = (SizedLayoutNode) obj;
        int height;
        switch (kind) {
            case 0: {
                if (node != null) {
                    width = node.getWidth();
                    height = node.getHeight();
                } else {
                    height = 0;
                }
                long packed = PackedIntPair.pack(width, height);
                new PackedIntPair(packed);
                return unit;
            }
            default: {
                if (node != null) {
                    width = node.getWidth();
                    height = node.getHeight();
                } else {
                    height = 0;
                }
                long packedPair = PackedIntPair.pack(width, height);
                new PackedIntPair(packedPair);
                return unit;
            }
        }
    }
}

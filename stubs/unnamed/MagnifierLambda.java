// Stands in for Compose foundation's magnifier node lambdas (the library's own code, under the app's names).
package unnamed;

/**
 * The magnifier node's three blocks, by kind: 0 is its observed block (the magnifier follows the
 * current center), 1 the semantics position (the shown target in the root), 2 the derived anchor
 * (the node's position in the root, unspecified until it has been placed).
 */
public final class MagnifierLambda implements kotlin.jvm.functions.Function0 {
    public final AnimatedSizeNode node;
    public final int kind;

    public MagnifierLambda(AnimatedSizeNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                node.updateAnimation();
                return Unit.INSTANCE;
            case 1:
                return new OffsetValue(node.targetOffset);
            default: {
                LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef) node.coordinates.getValue();
                // 9205357640488583168L packs two NaNs: an unspecified offset.
                return new OffsetValue(coordinates != null && coordinates.isAttached() ? coordinates.localToRoot(0L) : 9205357640488583168L);
            }
        }
    }
}

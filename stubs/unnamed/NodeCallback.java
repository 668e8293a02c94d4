// Stands in for Compose UI's observed-reads block of a node.
package unnamed;

/** A node's observed-reads block; kind 25 is DirectionalNode's read of the placement factory local. */
public final class NodeCallback implements ValueProvider, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object node;

    public NodeCallback(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object provideValue() {
        if (kind == 25) {
            // The local's factory makes the reversed-mode effect, once per factory.
            DirectionalNode directional = (DirectionalNode) node;
            PlacementFactory factory = (PlacementFactory) PaintFactory.readLocal(directional, NodeLocals.PLACEMENT_FACTORY);
            directional.observedState = factory;
            if (directional.reversePlacement == null && factory != null) {
                directional.reversePlacement = factory.createEffect();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return provideValue();
    }
}

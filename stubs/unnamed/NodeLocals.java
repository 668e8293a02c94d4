// Stands in for Compose foundation's overscroll factory local: the stand-in draws no overscroll, so none is given by default.
package unnamed;

public final class NodeLocals {
    public static final ProvidableLocal PLACEMENT_FACTORY = new ProvidableLocal(1, (ValueProvider) () -> null);

    private NodeLocals() {
    }
}

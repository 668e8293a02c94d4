package unnamed;

/**
 * The slide offsets FlowHelpers.buildFlows gives its gated slides, from the full size of the
 * content: kind 6 enters from the far edge (the full size), kind 7 leaves toward the near one
 * (minus the full size).
 */
public final class Distributor implements Function1 {
    public final int kind;

    public Distributor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullSize) {
        int size = ((Number) fullSize).intValue();
        return this.kind == 7 ? -size : size;
    }
}

package unnamed;

/** An item with an explicit position (KindComparator kind 24). */
public final class Ordered {
    public final int order;

    public Ordered(int order) {
        this.order = order;
    }
}

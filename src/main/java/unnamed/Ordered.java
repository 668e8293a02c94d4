package unnamed;

/** An item with an explicit position (KindComparator kind 24). */
public class Ordered {
    public final int order;

    public Ordered(int order) {
        this.order = order;
    }
}

package unnamed;

/** An item with the weight its holder gives it; OrderComparator kind 1 orders by weight, ownerless zero weights first. */
public final class WeightedItem {
    public final Holder holder;
    public final Object owner;

    public WeightedItem(Holder holder, Object owner) {
        this.holder = holder;
        this.owner = owner;
    }

    public interface Holder {
        float weight();
    }
}

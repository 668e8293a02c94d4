// Stands in for Compose's MutableVector as the autofill manager keeps its observers in it (ObserverEntry); ItemList is it.
package unnamed;

public final class ObserverSet extends ItemList {
    public ObserverSet(int capacity) {
        super(capacity);
    }
}

/*
 * Holds an owner cache, a mutable index, two fixed values, and a pending lambda that the
 * constructor leaves null.
 */
package unnamed;

public final class Slot2 {
    public final Object first;
    public int index;
    public ComposableLambda2 pending;
    public final ComposableCache owner;
    public final Object second;

    public Slot2(ComposableCache owner, int index, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}

// Stands in for Compose foundation's LazyLayoutItemAnimator as the disappearing-items element uses it: the node that shows
// disappearing items, and the listener and index of the item being animated. The stand-in animates no items, so reset
// only forgets the item in flight.
package unnamed;

public class ItemAnimator {
    public ModifierNode2 node;
    public Object listener;
    public int index = -1;

    public void reset() {
        listener = null;
        index = -1;
    }
}

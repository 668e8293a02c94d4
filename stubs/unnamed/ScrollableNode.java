// Stands in for the Compose foundation node a scrolling container's element (DelegatingNodeElement) creates and updates:
// it holds the element's scroll state, behaviour and orientation. The stand-in attaches no node, so it only keeps them.
package unnamed;

public final class ScrollableNode extends ModifierNode2 {
    public PagerScrollable state;
    public ScrollBehavior behavior;
    public Orientation2 orientation;
}

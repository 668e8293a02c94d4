/*
 * Carries a scroll state, a behavior and an orientation for a ScrollableNode. getState builds a
 * fresh node from them, and setState copies them onto an existing node. equals and hashCode use
 * the same three fields, so equal elements hash alike as long as the fields' own hashCodes agree
 * with their equality.
 */
package unnamed;

final class DelegatingNodeElement extends AbstractStateHolder {
    public final PagerScrollable state;
    public final ScrollBehavior behavior;
    public final Orientation2 orientation;

    public DelegatingNodeElement(PagerScrollable state, ScrollBehavior behavior, Orientation2 orientation) {
        super();
        this.state = state;
        this.behavior = behavior;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelegatingNodeElement)) {
            return false;
        } else {
            DelegatingNodeElement element = (DelegatingNodeElement) other;
            return Objects2.areEqual(this.state, element.state)
                    && Objects2.areEqual(this.behavior, element.behavior)
                    && this.orientation == element.orientation;
        }
    }

    @Override
    public final ModifierNode2 getState() {
        ScrollableNode node = new ScrollableNode();
        node.state = this.state;
        node.behavior = this.behavior;
        node.orientation = this.orientation;
        return node;
    }

    @Override
    public final void setState(ModifierNode2 current) {
        // The cast expects a ScrollableNode such as getState creates; any other node type throws
        // ClassCastException.
        ScrollableNode node = (ScrollableNode) current;
        node.state = this.state;
        node.behavior = this.behavior;
        node.orientation = this.orientation;
    }

    @Override
    public final int hashCode() {
        // State and behavior are folded with multiplier 31 before combineHash, and the
        // orientation's hash is added last.
        return this.orientation.hashCode() + Utils.combineHash((this.behavior.hashCode() + this.state.hashCode() * 31) * 31, 31, false);
    }
}

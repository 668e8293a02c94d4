/*
 * Modifier element that ties an ItemAnimator to a DisappearingItemsNode. getState builds a node
 * bound to the animator, and setState moves an existing node to a new animator, detaching the old
 * one. Equality and hashing use only the animator.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends AbstractStateHolder {
    public final ItemAnimator animator;

    public DisplayingDisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        DisplayingDisappearingItemsElement displayingDisappearingItemsElement = (DisplayingDisappearingItemsElement) obj;
        if (!Objects2.areEqual(this.animator, displayingDisappearingItemsElement.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode2 getState() {
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final void setState(ModifierNode2 stateNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) stateNode;
        ItemAnimator itemAnimator = this.animator;
        // The swap happens only when the animator differs and the node's owner is attached;
        // otherwise the node keeps its previous animator.
        if (!Objects2.areEqual(disappearingItemsNode.animator, itemAnimator) && disappearingItemsNode.owner.isAttached) {
            ItemAnimator itemAnimator2 = disappearingItemsNode.animator;
            // The old animator is reset and cut loose, with its listener cleared and index set to
            // -1, before the new animator and the node are linked to each other.
            itemAnimator2.reset();
            itemAnimator2.listener = null;
            itemAnimator2.index = -1;
            itemAnimator.node = disappearingItemsNode;
            disappearingItemsNode.animator = itemAnimator;
        }
    }

    @Override
    public final int hashCode() {
        // animator must be non-null here, or hashCode throws NullPointerException.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}

// Stands in for Compose foundation's node that shows a lazy layout's disappearing items: it holds the item animator.
package unnamed;

public final class DisappearingItemsNode extends ModifierNode2 {
    public ItemAnimator animator;
    /** The node as its element checks it: attached or not. */
    public final ModifierNode2 owner = this;

    @Override
    public void onAttach() {
        animator.node = this;
    }

    @Override
    public void onDetach() {
        animator.reset();
    }
}

// Stands in for Compose UI's FocusTargetNode: a modifier node that can take focus, in its layout node.
package unnamed;

public interface FocusTargetNode {
    Counter2 layoutNode();

    boolean canFocus();

    /** Takes focus if it can, for the given focus direction; whether it did. */
    boolean tryRequestFocus(int focusDirection);

    /** Takes focus as FocusRequester asks it: for the Enter direction (7). */
    default boolean requestFocus() {
        return tryRequestFocus(7);
    }
}

// Stands in for Compose UI's FocusRequesterModifierNode: a modifier node a FocusRequester is attached to.
package unnamed;

public interface FocusRequesterNode {
}

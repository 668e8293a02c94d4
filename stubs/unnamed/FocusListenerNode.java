// Stands in for Compose's FocusEventModifierNode: a node told of each focus change.
package unnamed;

public interface FocusListenerNode {
    void onFocusEvent(FocusStateRef event);
}

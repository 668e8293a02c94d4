// Stands in for Compose UI's window-insets ruler node: the view whose insets it places.
package unnamed;

public class InsetsModifierNode {
    public InsetsView view;
}

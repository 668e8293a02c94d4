// Stands in for Compose UI's FocusState: isVisible is whether the node has focus.
package unnamed;

public interface Visibility {
    boolean isVisible();
}

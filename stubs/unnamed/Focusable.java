// Stands in for Compose UI's FocusProperties: whether a focus target can take focus.
package unnamed;

public interface Focusable {
    void reset();

    boolean canFocus();
}

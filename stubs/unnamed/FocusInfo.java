// Stands in for Compose's FocusState as the text cursor reads it.
package unnamed;

public interface FocusInfo {
    boolean isFocused();
}

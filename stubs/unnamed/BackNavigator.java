// Stands in for what goes back a page when no handler takes the back key.
package unnamed;

public interface BackNavigator {
    void navigateBack();
}

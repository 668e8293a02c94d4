// Stands in for a panel's composable content.
package unnamed;

public interface PanelContent {
    void render(y61 composer, int changed);
}

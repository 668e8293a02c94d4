// Stands in for a panel's composable content.
package unnamed;

public interface PanelContent {
    void render(ComposerBase composer, int changed);
}

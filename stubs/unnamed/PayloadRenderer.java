// Stands in for a composable that draws a payload it is handed.
package unnamed;

public interface PayloadRenderer {
    void render(Object payload, ComposerBase composer, int changed);
}

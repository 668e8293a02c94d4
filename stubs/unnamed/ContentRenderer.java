// Stands in for a composable content block that draws itself with the composer it is given.
package unnamed;

public interface ContentRenderer {
    void render(ComposerBase composer, int changed);
}

// Stands in for the composable that shows content over the Compose owner view.
package unnamed;

public interface ViewHostContent {
    void show(CoordinateMapper owner, Object content, ComposerBase composer, int changed);
}

// Stands in for Compose foundation's WindowInsets: the inset on each side, in pixels.
package unnamed;

public interface WindowInsetsValues {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}

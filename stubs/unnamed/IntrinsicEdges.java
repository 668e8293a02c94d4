// Stands in for Compose foundation's WindowInsets: the inset of each edge, in pixels, for a density.
package unnamed;

public interface IntrinsicEdges {
    int leadingVertical(DensityScale density);

    int trailingVertical(DensityScale density);

    int leadingHorizontal(DensityScale density, LayoutOrientation direction);

    int trailingHorizontal(DensityScale density, LayoutOrientation direction);
}

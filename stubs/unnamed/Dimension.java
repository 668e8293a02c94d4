// Stands in for the image loader's Dimension: one side of a requested image size (PixelsValue is a size in pixels).
package unnamed;

public interface Dimension extends SizeDimension {
}

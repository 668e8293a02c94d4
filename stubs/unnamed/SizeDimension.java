// Stands in for the image loader's Dimension as the view size lookup names it; Dimension (pixels) and UndefinedDimension are its kinds.
package unnamed;

public interface SizeDimension {
}

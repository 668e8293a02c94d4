// Stands in for the image loader's Size: a width and a height, each a number of pixels or undefined.
package unnamed;

public final class ResolvedSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public ResolvedSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolvedSize && width.equals(((ResolvedSize) other).width) && height.equals(((ResolvedSize) other).height);
    }

    @Override
    public int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}

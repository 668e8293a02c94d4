// Stands in for Compose UI's ContentScale: the packed x/y scale that fits a source size into a destination.
package unnamed;

public interface ScaleCalculator {
    long scaleFactor(long srcSize, long dstSize);
}

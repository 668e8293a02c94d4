// Stands in for Compose's Density as the magnifier node names it (DpSize from a pixel Size); Density extends it.
package unnamed;

public interface DensityRef {
    long toDpSize(long size);
}

/*
 * Interface whose arrange writes into outPositions from a total size and the item sizes;
 * getSpacing returns 0 unless an implementation overrides it.
 */
package unnamed;

public interface Arranger {
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0;
    }
}

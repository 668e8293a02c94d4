package unnamed;

/**
 * Arrangement.Horizontal: places children of the given sizes along a row of totalSize, writing
 * each start into outPositions; spacing is the gap it puts between neighbours.
 */
public interface HorizontalArranger {
    void placeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}

package unnamed;

/**
 * What a row or column policy tells the shared flex measuring: sizes along and across its main
 * axis, the constraints for a child, and where the measured children go.
 */
public interface LinearMeasurePolicy {
    int mainAxisSize(SizedLayoutNode placeable);

    int crossAxisSize(SizedLayoutNode placeable);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    MeasureResult placeHelper(SizedLayoutNode[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisSizes, int currentLineIndex, int startIndex, int endIndex);

    void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureScope measureScope);
}

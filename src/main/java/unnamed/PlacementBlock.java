/*
 * Runs as a row layout's placement step, visiting the children in array order: each child's x
 * comes from the precomputed mainAxisPositions, and its y is the row's vertical alignment applied
 * to its height within crossAxisLayoutSize.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places a row's measured children: each at its main-axis position, and down by the row's vertical alignment.
 */
public final class PlacementBlock implements Function1 {
    public final SizedLayoutNode[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int[] mainAxisPositions;

    public PlacementBlock(SizedLayoutNode[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            SizedLayoutNode placeable = placeables[i];
            int y = policy.verticalAlignment.align(placeable.height, crossAxisLayoutSize);
            // x goes in the high 32 bits and y in the low 32; masking y keeps a negative offset
            // from sign-extending over x, so x 10 and y -1 pack to 0x0000000AFFFFFFFF.
            placeable.placeAt((long) mainAxisPositions[i] << 32 | y & 0xFFFFFFFFL, 0.0f, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

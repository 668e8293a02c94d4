/*
 * Runs as a column's placement block. For each measured child, in array order, it takes the
 * horizontal offset from the column's alignment, the child's width, the column's cross-axis size
 * and the layout direction. It then places the child at that offset and at the vertical position
 * stored at the same index of mainAxisPositions, which must have at least as many entries as
 * placeables.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places a column's measured children: each at its main-axis position, and across by the column's horizontal
 * alignment, mirrored in right-to-left layouts.
 */
public final class ChildrenMeasurer implements Function1 {
    public final SizedLayoutNode[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final MeasureScope measureScope;
    public final int[] mainAxisPositions;

    public ChildrenMeasurer(SizedLayoutNode[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize, MeasureScope measureScope,
            int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            SizedLayoutNode placeable = placeables[i];
            int x = policy.horizontalAlignment.calculateOffset(placeable.width, crossAxisLayoutSize, measureScope.getLayoutDirection());
            // x fills the high 32 bits and y the low 32; y is masked so a negative value cannot
            // spill into x. For example, x 5 and y 10 give 0x000000050000000A.
            placeable.placeAt((long) x << 32 | mainAxisPositions[i] & 0xFFFFFFFFL, 0.0f, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

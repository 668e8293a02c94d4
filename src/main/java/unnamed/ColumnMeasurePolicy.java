/*
 * Measures a vertical column: height is the main axis and width the cross axis. measure hands the
 * real work to ComposeUtils.measureFlexChildren, which calls back into mainAxisSize,
 * crossAxisSize, createConstraints, populateMainAxisPositions and placeHelper to read sizes, build
 * child constraints, arrange children and place them. The intrinsic methods use weights from each
 * child's parent data. A weight of 0 marks a fixed child, a positive weight gives a share of the
 * leftover height, and a negative weight leaves the child out of the totals.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements ModifierState, LinearMeasurePolicy, ColumnMeasurePolicyBase, ColumnPolicy {
    public final Arranger verticalArrangement;
    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(Arranger arrangement, HorizontalBias alignment) {
        this.verticalArrangement = arrangement;
        this.horizontalAlignment = alignment;
    }

    @Override
    public final int maxIntrinsicHeight(ArrangementContext arrangementContext, List list, int i) {
        // Example: spacing 8, with a fixed child of height 40 and weighted children (1, height 30)
        // and (2, height 50). The per-weight unit is max(30, round(25)) = 30, so the total is 2*8
        // + round(3*30) + 40 = 146.
        int spacing = arrangementContext.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        int fixedSize = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            int intrinsicHeight = measurable.maxIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += intrinsicHeight;
            } else if (weight > 0.0f) {
                f += weight;
                // The largest height per unit of weight is kept, so every weighted child gets at
                // least its own intrinsic height once the unit is multiplied by its weight.
                i2 = Math.max(i2, Math.round(intrinsicHeight / weight));
            }
        }
        return ((list.size() - 1) * spacing) + Math.round(f * i2) + fixedSize;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Minimum and maximum constraints are passed in main-then-cross order (height before
        // width), and all children from 0 to list.size() are measured.
        return ComposeUtils.measureFlexChildren(this, Constraints.minHeight(j), Constraints.minWidth(j), Constraints.maxHeight(j), Constraints.maxWidth(j), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new SizedLayoutNode[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int minIntrinsicWidth(ArrangementContext arrangementContext, List list, int i) {
        int spacing = arrangementContext.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // i is the available height. Spacing is reserved first but capped at i, so a small height
        // cannot go negative here.
        int min = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int i2 = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE stands for unbounded height and is passed through unchanged,
                // so the subtraction never overflows.
                int min2 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min3 = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), min2);
                min += min3;
                i2 = Math.max(i2, measurable.minIntrinsicWidth(min3));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        // The leftover height is split per unit of weight. Example: i = 200, spacing 10 for three
        // children (min = 20), and a fixed child with max height 60 (min = 80). Weights 1 and 3
        // give round(120/4) = 30, so those children are asked for their width at heights 30 and
        // 90.
        int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - min, 0) / f);
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Measurable measurable2 = (Measurable) list.get(i4);
            float weight2 = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                i2 = Math.max(i2, measurable2.minIntrinsicWidth(round != Integer.MAX_VALUE ? Math.round(round * weight2) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    @Override
    public final int mainAxisSize(SizedLayoutNode sizedLayoutNode) {
        return sizedLayoutNode.height;
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        // z chooses between two packing helpers for the same four values: the cross range starts
        // at 0 and ends at i3, and the main bounds are i and i2.
        return !z ? ConstraintsFactory.create(0, i3, i, i2) : ComposeUtils2.packSizeConstraints(0, i3, i, i2);
    }

    @Override
    public final int crossAxisSize(SizedLayoutNode sizedLayoutNode) {
        return sizedLayoutNode.width;
    }

    @Override
    public final MeasureResult placeHelper(SizedLayoutNode[] sizedLayoutNodeArr, MeasureScope measureScope, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // Placement is done by ChildrenMeasurer, which receives the arranged main-axis positions
        // in iArr.
        return measureScope.layout(i2, i, Alignments.DEFAULT, new ChildrenMeasurer(sizedLayoutNodeArr, this, i2, measureScope, iArr));
    }

    @Override
    public final void populateMainAxisPositions(int i, int[] iArr, int[] iArr2, MeasureScope measureScope) {
        // Vertical positions come entirely from the arrangement, which fills iArr2 from the child
        // sizes in iArr.
        this.verticalArrangement.arrange(measureScope, i, iArr, iArr2);
    }

    @Override
    public final int minIntrinsicHeight(ArrangementContext arrangementContext, List list, int i) {
        int spacing = arrangementContext.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        int fixedSize = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            // Same accumulation as maxIntrinsicHeight, but using each child's minimum intrinsic
            // height.
            int intrinsicHeight = measurable.minIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += intrinsicHeight;
            } else if (weight > 0.0f) {
                f += weight;
                i2 = Math.max(i2, Math.round(intrinsicHeight / weight));
            }
        }
        return ((list.size() - 1) * spacing) + Math.round(f * i2) + fixedSize;
    }

    @Override
    public final int hashCode() {
        // Combines the arrangement hash with the alignment bias using multiplier 31, over the same
        // two fields that equals compares.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicWidth(ArrangementContext arrangementContext, List list, int i) {
        int spacing = arrangementContext.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int i2 = 0;
        float f = 0.0f;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int min2 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min3 = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), min2);
                min += min3;
                // Mirrors minIntrinsicWidth, but asks each child for its maximum intrinsic width
                // at the height it is given.
                i2 = Math.max(i2, measurable.maxIntrinsicWidth(min3));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - min, 0) / f);
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Measurable measurable2 = (Measurable) list.get(i4);
            float weight2 = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                i2 = Math.max(i2, measurable2.maxIntrinsicWidth(round != Integer.MAX_VALUE ? Math.round(round * weight2) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}

/*
 * Measure policy for a row, where children follow one another along the width.
 * horizontalArrangement supplies the spacing and the positions, and weighted children share the
 * width left after unweighted ones. measure passes the constraints, the spacing in pixels and the
 * children to ComposeUtils.measureFlexChildren, which calls back here for constraints, main and
 * cross sizes, positions and placement. The four intrinsic methods answer the same questions
 * without measuring: widths add up children and spacing, and heights take the tallest child at the
 * width it would get. Children with negative weight contribute no size to any intrinsic result.
 */
package unnamed;

import java.util.List;

// Row 的测量策略：子项沿水平方向依次排列，间距取自 [horizontalArrangement]，
// 带正权重的子项按权重分配剩余空间。
public final class RowMeasurePolicy implements ModifierState, LinearMeasurePolicy, RowPolicyRef, RowPolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalBias verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalBias alignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = alignment;
    }

    // 交叉轴固有尺寸：无权重子项在剩余空间内取尺寸，带权重子项按权重份额取尺寸，结果取最大值。
    @Override
    public final int maxIntrinsicHeight(ArrangementContext context, List list, int i) {
        // Spacing is converted to whole pixels once and used for each gap between neighbouring
        // children.
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // The gaps are n - 1 spacings clamped to i; for example, three children with spacing 8 and
        // width 100 start with used = 16.
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxCross = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight == 0.0f) {
                // An i of Integer.MAX_VALUE stands for unbounded width, so nothing is subtracted
                // and overflow is avoided.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                // Continuing the example, an unweighted child of intrinsic width 30 gets min(30,
                // 84) = 30 and used becomes 46, and used never exceeds i.
                int mainSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += mainSize;
                maxCross = Math.max(maxCross, measurable.maxIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        if (totalWeight == 0.0f) {
            weightUnit = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            // Weighted children share what is left per unit of weight; with weights 1 and 2 in the
            // example, (100 - 46) / 3 rounds to 18.
            weightUnit = Math.round(Math.max(i - used, 0) / totalWeight);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight > 0.0f) {
                // Each weighted child is asked for its height at weightUnit times its weight, such
                // as 36 for weight 2 and 18 for weight 1, or at unbounded width when the row is
                // unbounded.
                maxCross = Math.max(maxCross, measurable.maxIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final int maxIntrinsicWidth(ArrangementContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            // Here i is the available height, passed through to each child.
            int childSize = measurable.maxIntrinsicWidth(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Every weighted child must fit at the same width per unit of weight, so the
                // largest width-to-weight ratio sets that unit.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        // For example, with spacing 8, a fixed child of 40 and weighted children of width 30 at
        // weight 1 and 50 at weight 2, the ratios are 30 and 25, giving 2 * 8 + 40 + 30 * 3 = 146.
        return ((list.size() - 1) * spacing) + fixedSize + Math.round(maxWeightedSize * totalWeight);
    }

    // 与 [maxIntrinsicHeight] 同样的交叉轴计算，但取子项的 minIntrinsicHeight 尺寸。
    @Override
    public final int minIntrinsicHeight(ArrangementContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxCross = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                // Main-axis sizes still come from maxIntrinsicWidth, and only the cross-axis query
                // uses the minimum.
                int mainSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += mainSize;
                maxCross = Math.max(maxCross, measurable.minIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        if (totalWeight == 0.0f) {
            weightUnit = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            weightUnit = Math.round(Math.max(i - used, 0) / totalWeight);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            if (weight > 0.0f) {
                maxCross = Math.max(maxCross, measurable.minIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final int minIntrinsicWidth(ArrangementContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnUtils.getWeight(RowColumnUtils.getParentData(measurable));
            // Same sum as maxIntrinsicWidth, but each child reports its minimum width for height
            // i.
            int childSize = measurable.minIntrinsicWidth(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        return ((list.size() - 1) * spacing) + fixedSize + Math.round(maxWeightedSize * totalWeight);
    }

    @Override
    public final void populateMainAxisPositions(int i, int[] sizes, int[] positions, MeasureScope measureScope) {
        // Offsets are left to horizontalArrangement together with the layout direction, so any
        // direction-dependent ordering is decided by the arrangement.
        this.horizontalArrangement.placeHorizontally(measureScope, i, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        // z selects ComposeUtils2.packSizeConstraints over ConstraintsFactory.create, and both
        // receive the same arguments with 0 in third place.
        return !z ? ConstraintsFactory.create(i, i2, 0, i3) : ComposeUtils2.packSizeConstraints(i, i2, 0, i3);
    }

    @Override
    public final int crossAxisSize(SizedLayoutNode surface) {
        // In this row the cross axis is the height, matching mainAxisSize using the width.
        return surface.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Alignments are compared through CollectionUtils2.h, while the arrangement uses its
            // own equals.
            return (other instanceof RowMeasurePolicy) && this.horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement) && CollectionUtils2.h(this.verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment);
        }
        return true;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Unpacks the minimum and maximum width and height from j, then passes the spacing in
        // pixels, a fresh SizedLayoutNode array with one slot per child, and the range 0 to
        // list.size() so every child is measured.
        return ComposeUtils.measureFlexChildren(this, Constraints.minWidth(j), Constraints.minHeight(j), Constraints.maxWidth(j), Constraints.maxHeight(j), measureScope.roundToPx(this.horizontalArrangement.getSpacing()), measureScope, list, new SizedLayoutNode[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int mainAxisSize(SizedLayoutNode surface) {
        return surface.width;
    }

    @Override
    public final int hashCode() {
        // Hashes horizontalArrangement and the bias of verticalAlignment.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final MeasureResult placeHelper(SizedLayoutNode[] surfaces, MeasureScope measureScope, int[] positions, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // The block keeps the measured surfaces, this policy, i2 and the main-axis positions for
        // the placement pass, and the layout is given i and i2 as its size.
        PlacementBlock placementBlock = new PlacementBlock(surfaces, this, i2, positions);
        return measureScope.layout(i, i2, Alignments.NONE, placementBlock);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}

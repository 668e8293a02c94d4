package unnamed;

import java.util.List;

// Row 的测量策略：子项沿水平方向依次排列，间距取自 [horizontalArrangement]，
// 带正权重的子项按权重分配剩余空间。
public final class RowMeasurePolicy implements ModifierState, tb3, wb3, RowPolicy {
    public final xl horizontalArrangement;
    public final er verticalAlignment;

    public RowMeasurePolicy(xl arrangement, er alignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = alignment;
    }

    // 交叉轴固有尺寸：无权重子项在剩余空间内取尺寸，带权重子项按权重份额取尺寸，结果取最大值。
    @Override
    public final int a(ArrangementContext context, List list, int i) {
        int spacing = context.Z(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        // Gaps total (n − 1) × spacing, capped at i: 3 children with spacing 8 and i = 100 give
        // 16.
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxCross = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            if (weight == 0.0f) {
                // MAX_VALUE stays unbounded instead of being reduced by what is used.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                // A child without weight takes its preferred width, but no more than what is left.
                int mainSize = Math.min(measurable.f0(Integer.MAX_VALUE), remaining);
                used += mainSize;
                maxCross = Math.max(maxCross, measurable.f(mainSize));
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
            // Leftover space per unit of weight, never negative. With i = 100, used = 40 and
            // weights 1 and 2, the unit is 20 and the children get 20 and 40.
            weightUnit = Math.round(Math.max(i - used, 0) / totalWeight);
        }
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            if (weight > 0.0f) {
                // An unbounded unit passes MAX_VALUE through instead of multiplying it, which
                // would overflow.
                maxCross = Math.max(maxCross, measurable.f(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final int b(ArrangementContext context, List list, int i) {
        int spacing = context.Z(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            int childSize = measurable.f0(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Children with negative weight are left out of both sums.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        return ((list.size() - 1) * spacing) + fixedSize + Math.round(maxWeightedSize * totalWeight);
    }

    // 与 [a] 同样的交叉轴计算，但取子项的 h0 尺寸。
    @Override
    public final int g(ArrangementContext context, List list, int i) {
        int spacing = context.Z(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxCross = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                int mainSize = Math.min(measurable.f0(Integer.MAX_VALUE), remaining);
                used += mainSize;
                maxCross = Math.max(maxCross, measurable.h0(mainSize));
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
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            if (weight > 0.0f) {
                maxCross = Math.max(maxCross, measurable.h0(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final int i(ArrangementContext context, List list, int i) {
        int spacing = context.Z(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            s52 measurable = (s52) list.get(index);
            float weight = BaseNode.D(BaseNode.A(measurable));
            int childSize = measurable.b0(i);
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
    public final void placeChildren(int i, int[] sizes, int[] positions, y52 measureScope) {
        // The arrangement writes each child's offset into positions and takes layout direction
        // into account.
        this.horizontalArrangement.g(measureScope, i, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final long constraintsFor(int i, int i2, int i3, boolean z) {
        return !z ? ConstraintsFactory.a(i, i2, 0, i3) : ComposeUtils2.y0(i, i2, 0, i3);
    }

    @Override
    public final int getHeight(Surface surface) {
        return surface.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RowMeasurePolicy) && this.horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement) && CollectionUtils2.h(this.verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment);
        }
        return true;
    }

    @Override
    public final x52 f(y52 measureScope, List list, long j) {
        return MeasureHelpers.N(this, l80.j(j), l80.i(j), l80.h(j), l80.g(j), measureScope.Z(this.horizontalArrangement.a()), measureScope, list, new Surface[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int getWidth(Surface surface) {
        return surface.width;
    }

    @Override
    public final int hashCode() {
        // Hashes horizontalArrangement and the a field of verticalAlignment.
        return Float.hashCode(this.verticalAlignment.a) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final x52 layoutPlacements(Surface[] surfaces, y52 measureScope, int[] positions, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        PlacementBlock placementBlock = new PlacementBlock(surfaces, this, i2, positions);
        return measureScope.q0(i, i2, Placements.f, placementBlock);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}

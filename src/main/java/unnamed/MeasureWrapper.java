/*
 * Measure policy with two behaviours chosen by variant. Variant 0 lays out at the maximum incoming
 * width and height and leaves placement to a MultiLambda over the children. Any other value
 * measures the children only to hand their heights to a callback, and takes up no space itself.
 */
package unnamed;

import java.util.List;

public final class MeasureWrapper implements ModifierState {
    public final int variant;
    public final Object captured;

    public MeasureWrapper(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int i = this.variant;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (i) {
            case 0:
                return measureScope.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), emptyMap, new MultiLambda(3, list, this));
            default:
                // Measures every child in a fixed 360-unit square and reports their heights.
                list.getClass();
                int px = measureScope.roundToPx(360.0f);
                int size = list.size();
                int[] iArr = new int[size];
                for (int i2 = 0; i2 < size; i2++) {
                    iArr[i2] = ((Measurable) list.get(i2)).measure(ConstraintsFactory.fixed(px, px, 0, 0, 12)).height;
                }
                ((SuspendFunction1) ((BooleanState) this.captured).getValue()).invoke(iArr);
                return measureScope.layout(0, 0, emptyMap, new DescriptorIndex(20));
        }
    }
}

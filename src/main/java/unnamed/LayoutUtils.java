/*
 * Holds a zero-sized default pager measure result built once at class load. It also has a helper
 * that turns a page index into an offset clamped at zero, and a helper that measures a text's
 * range children.
 */
package unnamed;

public abstract class LayoutUtils {
    /**
     * Declared above the static block so it is already set when DEFAULT_STATE is built with it.
     */
    public static final IdentityDensity ZERO = new IdentityDensity(0);

    static {
        PagerSnapPosition arrangementSpacedByKt = new PagerSnapPosition(2);
        kw scope = ListUtils.d(EmptyContext.f);
        long packedValue = ConstraintsFactory.b(0, 0, 0, 0, 15);
        DEFAULT_STATE = new PagerMeasureResult(0, 0, 0, 0, 0, 0, EmptyValue.i, arrangementSpacedByKt, scope, ZERO, packedValue);
    }
    public static final PagerMeasureResult DEFAULT_STATE;

    public static final long clampedOffset(PagerMeasureResult measure, int index) {
        int elementSize = measure.c;
        int containerSize = measure.b;
        int beforeOffsetPx = -measure.f;
        int afterOffsetPx = measure.d;
        // The raw offset is index × (containerSize + elementSize) + before + after − elementSize,
        // with the multiplication done in long. With index 2, containerSize 100, elementSize 10
        // and both offsets 0, it is 2 × 110 − 10 = 210.
        long hg = (long) index * (containerSize + elementSize) + beforeOffsetPx + afterOffsetPx - elementSize;
        // zkp is the high 32 bits of i() when horizontal and the low 32 bits otherwise.
        int zkp = measure.e == Orientation2.Horizontal ? (int) (measure.i() >> 32) : (int) (measure.i() & 4294967295L);
        long mkp = hg - (zkp - DelayHelper.h(measure.n.c(zkp, containerSize, beforeOffsetPx, afterOffsetPx), 0, zkp));
        // Negative results are raised to 0, so the returned value is never negative.
        if (mkp < 0) {
            mkp = 0;
        }
        return mkp;
    }

    /**
     * The text's range children (links, inline content) measured and paired with their placement,
     * or null when the text does not measure them now. Children without text-range parent data are
     * left out.
     */
    public static java.util.ArrayList collectPlaceables(java.util.List measurables, ValueProvider shouldMeasure) {
        // A null or non-Boolean value counts as false.
        if (!Boolean.TRUE.equals(shouldMeasure.provideValue())) {
            return null;
        }
        // The capacity covers every measurable, but only those with TextRangeData are added, so
        // the list may be shorter or empty.
        java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
        for (int i = 0, count = measurables.size(); i < count; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            if (measurable.getParentData() instanceof TextRangeData) {
                TextRangeData range = (TextRangeData) measurable.getParentData();
                placeables.add(new Pair(measurable.measure(range.constraints()), range.placement()));
            }
        }
        return placeables;
    }
}

package unnamed;

/**
 * The measure policy of a Row for its arrangement and vertical alignment; the same pair gives an
 * equal policy, so a node keeps it across passes.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerBase composer, int changed) {
        return new RowMeasurePolicy(arrangement, (VerticalBias) alignment);
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerBase composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}

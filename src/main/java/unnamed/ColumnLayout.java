package unnamed;

/**
 * The measure policy of a Column for its arrangement and horizontal alignment; the same pair gives
 * an equal policy, so a node keeps it across passes.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arranger arrangement, HorizontalBias alignment, ComposerBase composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}

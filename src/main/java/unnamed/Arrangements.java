package unnamed;

/**
 * The arrangements the rows and columns name: start and space-between along a row, top down a
 * column.
 */
public final class Arrangements {
    /** Children packed at the start of the row, the right end in right-to-left layouts. */
    public static final HorizontalArrangement start = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        boolean reverse = layoutDirection == LayoutDirection.Rtl;
        int pos = reverse ? totalSize : 0;
        for (int i = 0; i < sizes.length; i++) {
            if (reverse) {
                pos -= sizes[i];
                outPositions[i] = pos;
            } else {
                outPositions[i] = pos;
                pos += sizes[i];
            }
        }
    };
    public static final HorizontalArrangement START = start;
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final VerticalArrangement TOP = top;
    /** The first child at the start, the last at the end, the room left shared equally between neighbours. */
    public static final HorizontalArrangement spaceBetween = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0.0f;
        float pos = 0.0f;
        boolean reverse = layoutDirection == LayoutDirection.Rtl;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    };

    private Arrangements() {
    }
}

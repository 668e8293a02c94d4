package unnamed;

/**
 * The arrangements the rows and columns name: start and space-between along a row, top down a
 * column.
 */
public final class Arrangements {
    /** Children packed at the start of the row, the right end in right-to-left layouts. */
    public static final HorizontalArrangement start = (StartArrangement) (density, totalSize, sizes, layoutDirection, outPositions) -> {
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
    /** Children packed at the end of the row; in right-to-left layouts at the left, last child first. */
    public static final HorizontalArrangement end = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        boolean reverse = layoutDirection == LayoutDirection.Rtl;
        int pos = reverse ? 0 : totalSize - used;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            outPositions[i] = pos;
            pos += sizes[i];
        }
    };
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

    /** Arrangement.Center: the children together in the middle of the space. */
    public static final Arranger CENTER = (density, totalSize, sizes, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int pos = (totalSize - used) / 2;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = pos;
            pos += sizes[i];
        }
    };

    private Arrangements() {
    }

    /** LazyLayout's SubcomposeLayout: a layout node; the stand-in measures nothing, so no item is composed into it. */
    public static void lazyLayout(Object state, ChainableModifier modifier, TwoArgFunction measurePolicy, ComposerBase composer, int changed) {
        ComposeUtils2.HotkeyIcon(modifier, null, composer, 0, 0);
    }
}

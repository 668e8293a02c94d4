/*
 * Places children along one axis with a fixed gap: placeHorizontally and arrange both go through
 * place, which fills outPositions from the sizes, keeps each child and gap inside the container,
 * then shifts every position by the alignment's offset for the leftover room.
 */
package unnamed;

/**
 * Arrangement.spacedBy: children follow each other with space between neighbours; the room left
 * over is placed by alignment, a (Int size, LayoutDirection) -> Int offset, or at the start when
 * there is none. rtlMirror reverses a row in right-to-left layouts.
 */
public class SpacedArrangement implements HorizontalArrangement, VerticalArranger {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void placeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Children are reversed only in Rtl with rtlMirror set, but the real direction still
        // reaches the alignment.
        place(density, totalSize, sizes, layoutDirection, rtlMirror && layoutDirection == LayoutDirection.Rtl, outPositions);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // Vertical placing never reverses and passes Ltr to the alignment.
        place(density, totalSize, sizes, LayoutDirection.Ltr, false, outPositions);
    }

    private void place(Density density, int totalSize, int[] sizes, LayoutDirection direction, boolean reverse, int[] out) {
        // Empty sizes leave outPositions untouched.
        if (sizes.length == 0) {
            return;
        }
        // The gap is rounded to whole pixels with the given density.
        int gap = density.roundToPx(space);
        int occupied = 0;
        int last = 0;
        int n = sizes.length;
        for (int k = 0; k < n; k++) {
            // Reversed, the last child is placed first at 0, but each position is still written at
            // its own child's index.
            int index = reverse ? n - 1 - k : k;
            int size = sizes[index];
            // Example: totalSize 100, sizes 40, 40, 40, gap 10 give 0, 50, then min(100, 60) = 60,
            // so the third child is pulled back and overlaps.
            int pos = Math.min(occupied, totalSize - size);
            out[index] = pos;
            // The gap after a child shrinks to the room behind it, never past totalSize.
            last = Math.min(gap, totalSize - pos - size);
            occupied = pos + size + last;
        }
        // Drops the trailing gap: sizes 20, 20 in 100 with gap 10 give occupied 60, used 50, so
        // the alignment gets 50.
        int used = occupied - last;
        // Without a Function2 alignment, or with no room left, children stay packed at the start.
        if (alignment instanceof kotlin.jvm.functions.Function2 && used < totalSize) {
            Object shift = ((kotlin.jvm.functions.Function2) alignment).invoke(totalSize - used, direction);
            int offset = ((Integer) shift).intValue();
            for (int k = 0; k < n; k++) {
                out[k] += offset;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && space == ((SpacedArrangement) other).space
                && rtlMirror == ((SpacedArrangement) other).rtlMirror
                && java.util.Objects.equals(alignment, ((SpacedArrangement) other).alignment);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror)) * 31 + java.util.Objects.hashCode(alignment);
    }

    @Override
    public String toString() {
        return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ", " + alignment + ")";
    }
}

// Stand-in for Compose foundation's flow-row measure state: the item and line spacing, the arrangement of the lines
// and the overflow indicators' measurer. As the row policy of each line it packs the items from the start, the item
// spacing between them, each item at the top of its line.
package unnamed;

import java.util.List;

public final class MeasureState implements LinearMeasurePolicy, SelectionTarget {
    public final float spacing;
    public final float crossSpacing;
    public final Arranger arranger;
    public final ChildMeasurer measurer;

    public MeasureState(float spacing, float crossSpacing, Arranger arranger, ChildMeasurer measurer) {
        this.spacing = spacing;
        this.crossSpacing = crossSpacing;
        this.arranger = arranger;
        this.measurer = measurer;
    }

    /**
     * The height the items take at width: each item at its intrinsic width, rows broken as LineBuilder breaks them,
     * a row as tall as its tallest item, crossSpacing between rows. Widths 30, 40 and 50 at width 100 with spacing 10
     * give rows [30, 40] and [50].
     */
    public static int intrinsicSize(List items, int width, int mainSpacing, int crossSpacing, ChildMeasurer measurer) {
        LineBuilder lineBuilder = new LineBuilder(measurer, ConstraintsFactory.createWithConstraints(0, width, 0, Integer.MAX_VALUE), mainSpacing, crossSpacing);
        int crossTotal = 0;
        int lineCross = 0;
        int remaining = width;
        int lineStart = 0;
        int lineIndex = 0;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            Measurable item = (Measurable) items.get(index);
            int main = item.intrinsicWidth(Integer.MAX_VALUE);
            int cross = item.intrinsicHeightFor(Math.min(main, width));
            if (index > lineStart) {
                PackedIntPair next = new PackedIntPair(PackedIntPair.pack(main + mainSpacing, cross));
                PerfSnapshotData line = lineBuilder.layoutLine(index + 1 < size, index - lineStart, PackedIntPair.pack(remaining, Integer.MAX_VALUE), next, lineIndex, crossTotal, lineCross, false, false);
                if (line.breaksLine) {
                    crossTotal += lineCross + crossSpacing;
                    lineIndex++;
                    lineStart = index;
                    lineCross = 0;
                    remaining = width;
                } else {
                    main += mainSpacing;
                }
            }
            remaining -= main;
            lineCross = Math.max(lineCross, cross);
        }
        return crossTotal + lineCross;
    }

    @Override
    public final int mainAxisSize(SizedLayoutNode placeable) {
        return placeable.width;
    }

    @Override
    public final int crossAxisSize(SizedLayoutNode placeable) {
        return placeable.height;
    }

    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        return !isPrioritizing ? ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax) : ComposeUtils2.packSizeConstraints(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    /** From the start edge, spacing (rounded up to whole pixels) between items; mirrored right to left. */
    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] sizes, int[] positions, MeasureScope measureScope) {
        int gap = (int) Math.ceil(measureScope.toPx(spacing));
        boolean rtl = measureScope.getLayoutDirection() == LayoutDirection.Rtl;
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = rtl ? mainAxisLayoutSize - position - sizes[i] : position;
            position += sizes[i] + gap;
        }
    }

    /** A line's items at their main positions, down by the line's cross position (crossAxisSizes[currentLineIndex]). */
    @Override
    public final MeasureResult placeHelper(SizedLayoutNode[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisSizes, int currentLineIndex, int startIndex, int endIndex) {
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, Alignments.NONE, (kotlin.jvm.functions.Function1) placementScope -> {
            int y = crossAxisSizes != null ? crossAxisSizes[currentLineIndex] : 0;
            for (int i = startIndex; i < endIndex; i++) {
                placeables[i].placeAt((long) mainAxisPositions[i - startIndex] << 32 | y & 0xFFFFFFFFL, 0.0f, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

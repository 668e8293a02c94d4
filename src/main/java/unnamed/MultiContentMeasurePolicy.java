/*
 * Measures and reports intrinsic sizes for a wrapping layout whose children arrive as up to three
 * groups from CommonCodecUtils.collectNodeNames: group 0 holds the items that flow into lines, and
 * the first node of groups 1 and 2 (seeMore and collapse here) is measured on its own before any
 * line work. measure walks the items one at a time, asks LineBuilder after each whether the line
 * ends, and records per-line cross sizes and item ends. It then hands each line to
 * ComposeUtils.measureFlexChildren and lets the state's arranger place the lines. The intrinsic
 * heights delegate to MeasureState.intrinsicSize, while minIntrinsicWidth binary-searches a width.
 * The layout methods take spacing and measurer from the shared MeasureState; only measure uses its
 * arranger.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiContentMeasurePolicy implements ModifierState {
    /**
     * The only input to equals and hashCode, so two policies over equal states compare equal.
     */
    public final MeasureState state;

    public MultiContentMeasurePolicy(MeasureState state) {
        this.state = state;
    }

    /**
     * Measures the side nodes against a width-bounded constraint first, then returns
     * MeasureState.intrinsicSize over group 0 with both spacings rounded to whole pixels; a
     * missing group 0 counts as an empty list.
     */
    @Override
    public final int minIntrinsicHeight(ArrangementContext arrangementContext, List measurables, int width) {
        ArrayList sortedNodes = CommonCodecUtils.collectNodeNames(arrangementContext);
        MeasureState measureState = this.state;
        ChildMeasurer childMeasurer = measureState.measurer;
        // getOrNull and firstOrNull turn a missing or empty group into null, so the measurer gets
        // null for an absent side node rather than an exception.
        List seeMoreList = (List) ListExtensions.getOrNull(1, sortedNodes);
        Measurable seeMore = seeMoreList != null ? (Measurable) ListExtensions.firstOrNull(seeMoreList) : null;
        List collapseList = (List) ListExtensions.getOrNull(2, sortedNodes);
        childMeasurer.measure(seeMore, collapseList != null ? (Measurable) ListExtensions.firstOrNull(collapseList) : null, ConstraintsFactory.createWithDefaults(0, width, 0, 0, 13));
        List items = (List) ListExtensions.firstOrNull(sortedNodes);
        return MeasureState.intrinsicSize(items == null ? EmptyList.INSTANCE : items, width, arrangementContext.roundToPx(measureState.spacing), arrangementContext.roundToPx(measureState.crossSpacing), measureState.measurer);
    }

    /**
     * Returns the width of all items on one row: each item's max intrinsic width at the given
     * height plus spacing, with the last spacing taken off. Example: widths 10, 20, 30 and spacing
     * 4 give 14, 24, 34; the first two sum to 38, and the last closes the row at 38 + 34 - 4 = 68.
     * No items gives 0.
     */
    @Override
    public final int maxIntrinsicWidth(ArrangementContext arrangementContext, List measurables, int height) {
        ArrayList sortedNodes = CommonCodecUtils.collectNodeNames(arrangementContext);
        MeasureState measureState = this.state;
        ChildMeasurer childMeasurer = measureState.measurer;
        List seeMoreList = (List) ListExtensions.getOrNull(1, sortedNodes);
        Measurable seeMore = seeMoreList != null ? (Measurable) ListExtensions.firstOrNull(seeMoreList) : null;
        List collapseList = (List) ListExtensions.getOrNull(2, sortedNodes);
        childMeasurer.measure(seeMore, collapseList != null ? (Measurable) ListExtensions.firstOrNull(collapseList) : null, ConstraintsFactory.createWithDefaults(0, 0, 0, height, 7));
        List items = (List) ListExtensions.firstOrNull(sortedNodes);
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        int spacing = arrangementContext.roundToPx(measureState.spacing);
        int size = items.size();
        int maxLineSize = 0;
        int lineStart = 0;
        int lineSize = 0;
        int next;
        for (int index = 0; index < size; index = next) {
            int itemSize = ((Measurable) items.get(index)).maxIntrinsicWidth(height) + spacing;
            next = index + 1;
            // The first test trips only when a line reaches Integer.MAX_VALUE items, so in
            // practice the row closes only at the last item, which takes the else branch.
            if (next - lineStart != Integer.MAX_VALUE && next != items.size()) {
                lineSize += itemSize;
            } else {
                maxLineSize = Math.max(maxLineSize, lineSize + itemSize - spacing);
                lineStart = index;
                lineSize = 0;
            }
        }
        return maxLineSize;
    }

    /**
     * Returns a 0×0 layout when there are no groups or the max height is zero, and a 0×0 layout
     * with a different callback when group 0 is empty; otherwise it measures the side nodes,
     * breaks the items into lines, measures each line and arranges them.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        ArrayList sortedNodes = CommonCodecUtils.collectNodeNames(measureScope);
        MeasureState measureState = this.state;
        ChildMeasurer childMeasurer = measureState.measurer;
        boolean empty = sortedNodes.isEmpty();
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        if (!empty) {
            if (Constraints.getMaxHeight(constraints) != 0) {
                List list = (List) ListExtensions.first(sortedNodes);
                if (list.isEmpty()) {
                    return measureScope.layout(0, 0, alignmentLines, new TextRuleFunction(24));
                }
                List seeMoreList = (List) ListExtensions.getOrNull(1, sortedNodes);
                Measurable seeMore;
                if (seeMoreList != null) {
                    seeMore = (Measurable) ListExtensions.firstOrNull(seeMoreList);
                } else {
                    seeMore = null;
                }
                List collapseList = (List) ListExtensions.getOrNull(2, sortedNodes);
                Measurable collapse;
                if (collapseList != null) {
                    collapse = (Measurable) ListExtensions.firstOrNull(collapseList);
                } else {
                    collapse = null;
                }
                list.size();
                // getClass is called only to throw NullPointerException when the measurer is null.
                childMeasurer.getClass();
                Orientation2 orientation = Orientation2.Horizontal;
                // Side-node constraints come from the incoming constraints flipped for a
                // horizontal main axis; SelectionRangeAction gets 0 for seeMore and 1 for
                // collapse.
                long composeDataBits = ComposeUtils.getComposeDataBits(ComposeUtils.withDirection(10, ComposeUtils.flipAxis(constraints, orientation)));
                if (seeMore != null) {
                    CommonCodecUtils.drawStroke(seeMore, measureState, composeDataBits, new SelectionRangeAction(childMeasurer, measureState, 0));
                }
                if (collapse != null) {
                    CommonCodecUtils.drawStroke(collapse, measureState, composeDataBits, new SelectionRangeAction(childMeasurer, measureState, 1));
                }
                Iterator it = list.iterator();
                float spacing = measureState.spacing;
                float crossSpacing = measureState.crossSpacing;
                // From here on width is the main axis and height the cross axis of the flipped
                // constraints; width starts at the flipped minimum and only grows.
                long flippedConstraints = ComposeUtils.flipAxis(constraints, orientation);
                ChildMeasurer lineMeasurer = measureState.measurer;
                Listeners results = new Listeners(new MeasureResult[16]);
                int maxWidth = Constraints.getMaxWidth(flippedConstraints);
                int width = Constraints.getMinWidth(flippedConstraints);
                int remainingCross = Constraints.getMaxHeight(flippedConstraints);
                FlatHashTable emptyTable = FlatHashTables.EMPTY;
                FlatHashTable placeables = new FlatHashTable();
                ArrayList measuredItems = new ArrayList<>();
                // Gaps are rounded up to whole pixels: a spacing of 2.3 px becomes 3.
                int mainGap = (int) (float) Math.ceil(measureScope.toPx(spacing));
                int crossGap = (int) (float) Math.ceil(measureScope.toPx(crossSpacing));
                // Items are measured against the full line width and the cross space available at
                // the start; the same childConstraints are reused for every unweighted item.
                long itemConstraints = ConstraintsFactory.createWithConstraints(0, maxWidth, 0, remainingCross);
                long childConstraints = ComposeUtils.getComposeDataBits(ComposeUtils.withDirection(14, itemConstraints));
                Measurable measurable;
                // An IndexOutOfBoundsException from next() is treated as the end of the items, the
                // same as an exhausted iterator.
                if (it.hasNext()) {
                    try {
                        measurable = (Measurable) it.next();
                    } catch (IndexOutOfBoundsException e) {
                        measurable = null;
                    }
                } else {
                    measurable = null;
                }
                SizedLayoutNode placeable;
                PackedIntPair itemSize;
                if (measurable != null) {
                    long packedSize;
                    // Items with zero weight are measured now and keep their placeable; weighted
                    // items are sized only from intrinsics (width at unbounded height, then height
                    // for that width) and get a null placeable, so measureFlexChildren receives
                    // null for them.
                    if (BaseNode.weightOf(BaseNode.layoutData(measurable)) == 0.0F) {
                        BaseNode.layoutData(measurable);
                        placeable = measurable.measure(childConstraints);
                        packedSize = PackedIntPair.pack(placeable.getWidth(), placeable.getHeight());
                    } else {
                        int intrinsicWidth = measurable.intrinsicWidth(Integer.MAX_VALUE);
                        packedSize = PackedIntPair.pack(intrinsicWidth, measurable.intrinsicHeightFor(intrinsicWidth));
                        placeable = null;
                    }
                    itemSize = new PackedIntPair(packedSize);
                } else {
                    placeable = null;
                    itemSize = null;
                }
                // The packed size holds the main size in the high 32 bits and the cross size in
                // the low 32: a 40×12 item gives itemMain 40 and itemCross 12.
                Integer itemMain = itemSize != null ? Integer.valueOf((int) (itemSize.value >> 32)) : null;
                Integer itemCross;
                if (itemSize != null) {
                    itemCross = (int) (itemSize.value & 0xffffffffL);
                } else {
                    itemCross = null;
                }
                // One entry per finished line: the exclusive end index of its items and its cross
                // size.
                int[] lineItemEnds = new int[16];
                int[] lineCrossSizes = new int[16];
                IndexSet fixedCrossLines = new IndexSet();
                LineBuilder lineBuilder = new LineBuilder(lineMeasurer, flippedConstraints, mainGap, crossGap);
                // With no items placed yet, layoutLine may already report the layout finished; the
                // line is then committed with line index -1 and the loop below never runs.
                PerfSnapshotData line = lineBuilder.layoutLine(it.hasNext(), 0, PackedIntPair.pack(maxWidth, remainingCross), itemSize, 0, 0, 0, false, false);
                if (line.finished) {
                    lineBuilder.commit(line, itemSize != null, -1, 0, maxWidth, 0);
                }
                int maxCross = remainingCross;
                int lineCross = 0;
                int index = 0;
                int lineCount = 0;
                int crossCount = 0;
                int lineMain = 0;
                int lineStart = 0;
                int lineIndex = 0;
                int crossOffset = 0;
                int mainRemaining = maxWidth;
                // Each pass puts the current item on the open line, fetches and sizes the next
                // one, then asks LineBuilder whether the line breaks before it.
                while (!line.finished && measurable != null) {
                    int mainSize = itemMain;
                    int crossSize = itemCross;
                    lineMain += mainSize;
                    lineCross = Math.max(lineCross, crossSize);
                    mainRemaining -= mainSize;
                    int nextIndex = index + 1;
                    lineMeasurer.getClass();
                    measuredItems.add(measurable);
                    placeables.put(index, placeable);
                    measurable.reset();
                    int lineItemCount = nextIndex - lineStart;
                    if (it.hasNext()) {
                        try {
                            measurable = (Measurable) it.next();
                        } catch (IndexOutOfBoundsException e) {
                            measurable = null;
                        }
                    } else {
                        measurable = null;
                    }
                    PackedIntPair nextSize;
                    if (measurable != null) {
                        long packedSize;
                        if (BaseNode.weightOf(BaseNode.layoutData(measurable)) == 0.0F) {
                            BaseNode.layoutData(measurable);
                            placeable = measurable.measure(childConstraints);
                            packedSize = PackedIntPair.pack(placeable.getWidth(), placeable.getHeight());
                        } else {
                            int intrinsicWidth = measurable.intrinsicWidth(Integer.MAX_VALUE);
                            packedSize = PackedIntPair.pack(intrinsicWidth, measurable.intrinsicHeightFor(intrinsicWidth));
                            placeable = null;
                        }
                        nextSize = new PackedIntPair(packedSize);
                    } else {
                        placeable = null;
                        nextSize = null;
                    }
                    // The next item's main size includes the gap in front of it, because it would
                    // follow the current item on the same line; the gap is taken back off if a
                    // break starts a new line with it.
                    itemMain = nextSize != null ? Integer.valueOf((int) (nextSize.value >> 32) + mainGap) : null;
                    if (nextSize != null) {
                        itemCross = (int) (nextSize.value & 0xffffffffL);
                    } else {
                        itemCross = null;
                    }
                    boolean hasNext = it.hasNext();
                    long remaining = PackedIntPair.pack(mainRemaining, remainingCross);
                    PackedIntPair nextItemSize;
                    if (nextSize == null) {
                        nextItemSize = null;
                    } else {
                        int nextMain = itemMain;
                        long packedNext = PackedIntPair.pack(nextMain, itemCross);
                        nextItemSize = new PackedIntPair(packedNext);
                    }
                    line = lineBuilder.layoutLine(hasNext, lineItemCount, remaining, nextItemSize, lineIndex, crossOffset, lineCross, false, false);
                    if (line.breaksLine) {
                        width = Math.min(Math.max(width, lineMain), maxWidth);
                        int lineEnd = crossOffset + lineCross;
                        lineBuilder.commit(line, nextSize != null, lineIndex, lineEnd, mainRemaining, lineItemCount);
                        int crossNeeded = crossCount + 1;
                        if (lineCrossSizes.length < crossNeeded) {
                            // Growth is to 1.5 times the length, or to the needed size if that is
                            // larger: 16 becomes 24.
                            lineCrossSizes = Arrays.copyOf(lineCrossSizes, Math.max(crossNeeded, lineCrossSizes.length * 3 / 2));
                        }
                        lineCrossSizes[crossCount] = lineCross;
                        crossCount++;
                        remainingCross = maxCross - lineEnd - crossGap;
                        int endsNeeded = lineCount + 1;
                        if (lineItemEnds.length < endsNeeded) {
                            lineItemEnds = Arrays.copyOf(lineItemEnds, Math.max(endsNeeded, lineItemEnds.length * 3 / 2));
                        }
                        lineItemEnds[lineCount] = nextIndex;
                        lineCount++;
                        // The item now starts a line, so the gap added in front of it no longer
                        // applies.
                        itemMain = itemMain != null ? Integer.valueOf(itemMain.intValue() - mainGap) : null;
                        lineIndex++;
                        crossOffset = lineEnd + crossGap;
                        mainRemaining = maxWidth;
                        lineStart = nextIndex;
                        lineMain = 0;
                        lineCross = 0;
                    }
                    index = nextIndex;
                }
                // placeables holds the placeable, or null for a weighted item, under each item
                // index; the array copies them in index order for measureFlexChildren.
                int measuredCount = measuredItems.size();
                SizedLayoutNode[] placeableArray = new SizedLayoutNode[measuredCount];
                for (int i = 0; i < measuredCount; i++) {
                    ((Object[]) placeableArray)[i] = placeables.get(i);
                }
                int[] lineMainSizes = new int[lineCount];
                int[] lineHeights = new int[lineCount];
                int start = 0;
                int lineNumber = 0;
                int totalCross = 0;
                // Each line covers the items from the previous line's end up to its recorded end;
                // lines are measured in order, so totalCross holds the cross space used by the
                // lines before the current one.
                while (lineNumber < lineCount) {
                    int end = lineItemEnds[lineNumber];
                    // lineCrossSizes and lineItemEnds gain an entry together on each break, so
                    // crossCount equals lineCount here; otherwise this throws rather than read
                    // past the stored cross sizes.
                    if (lineNumber < 0 || lineNumber >= crossCount) {
                        ErrorReporter.throwIndexOutOfBounds("Index must be between 0 and size");
                        return null;
                    }
                    int lineMaxCross = lineCrossSizes[lineNumber];
                    // For lines outside fixedCrossLines, the cross limit becomes the space below
                    // the earlier lines, or unbounded when the item constraints have no height
                    // limit.
                    if (!fixedCrossLines.contains(lineNumber)) {
                        if (Constraints.getMaxHeight(itemConstraints) == Integer.MAX_VALUE) {
                            lineMaxCross = Integer.MAX_VALUE;
                        } else {
                            lineMaxCross = Constraints.getMaxHeight(itemConstraints) - totalCross;
                        }
                    }
                    MeasureResult result = ComposeUtils.measureFlexChildren(measureState, width, Constraints.getMinHeight(itemConstraints), Constraints.getMaxWidth(itemConstraints), lineMaxCross, mainGap, measureScope, measuredItems, placeableArray, start, end, lineMainSizes, lineNumber);
                    int resultWidth = result.width();
                    // Each line's measured height is kept for the arranger and added to
                    // totalCross.
                    totalCross += lineHeights[lineNumber] = result.height();
                    width = Math.max(width, resultWidth);
                    results.add(result);
                    lineNumber++;
                    start = end;
                }
                // With no lines, both sizes drop to zero before clamping.
                if (results.size == 0) {
                    width = 0;
                    totalCross = 0;
                }
                Arranger arranger = measureState.arranger;
                int arrangeSpacing = measureScope.roundToPx(arranger.getSpacing());
                int totalHeight = (results.size - 1) * arrangeSpacing + totalCross;
                int minHeight = Constraints.getMinHeight(flippedConstraints);
                int layoutHeight = Constraints.getMaxHeight(flippedConstraints);
                if (totalHeight < minHeight) {
                    totalHeight = minHeight;
                }
                if (totalHeight <= layoutHeight) {
                    layoutHeight = totalHeight;
                }
                arranger.arrange(measureScope, layoutHeight, lineHeights, lineMainSizes);
                int minWidth2 = Constraints.getMinWidth(flippedConstraints);
                int maxWidth2 = Constraints.getMaxWidth(flippedConstraints);
                if (width < minWidth2) {
                    width = minWidth2;
                }
                // The final width is clamped to the flipped min and max widths, and the callback
                // receives every line result.
                return measureScope.layout(width <= maxWidth2 ? width : maxWidth2, layoutHeight, alignmentLines, new DispatchingCallback(10, results));
            }
            childMeasurer.getClass();
        }
        // Reached when there are no groups or the incoming max height is zero.
        return measureScope.layout(0, 0, alignmentLines, new TextRuleFunction(23));
    }

    /**
     * Computes exactly as minIntrinsicHeight, with the same side-node measurement and the same
     * MeasureState.intrinsicSize call, so both intrinsic heights agree.
     */
    @Override
    public final int maxIntrinsicHeight(ArrangementContext arrangementContext, List measurables, int width) {
        ArrayList sortedNodes = CommonCodecUtils.collectNodeNames(arrangementContext);
        MeasureState measureState = this.state;
        ChildMeasurer childMeasurer = measureState.measurer;
        List seeMoreList = (List) ListExtensions.getOrNull(1, sortedNodes);
        Measurable seeMore = seeMoreList != null ? (Measurable) ListExtensions.firstOrNull(seeMoreList) : null;
        List collapseList = (List) ListExtensions.getOrNull(2, sortedNodes);
        childMeasurer.measure(seeMore, collapseList != null ? (Measurable) ListExtensions.firstOrNull(collapseList) : null, ConstraintsFactory.createWithDefaults(0, width, 0, 0, 13));
        List items = (List) ListExtensions.firstOrNull(sortedNodes);
        return MeasureState.intrinsicSize(items == null ? EmptyList.INSTANCE : items, width, arrangementContext.roundToPx(measureState.spacing), arrangementContext.roundToPx(measureState.crossSpacing), measureState.measurer);
    }

    /**
     * Binary-searches the narrowest width at which the items, wrapped into lines by LineBuilder,
     * fit the given height; an empty item list gives 0.
     */
    @Override
    public final int minIntrinsicWidth(ArrangementContext arrangementContext, List measurables, int height) {
        ArrayList sortedNodes = CommonCodecUtils.collectNodeNames(arrangementContext);
        MeasureState measureState = this.state;
        ChildMeasurer childMeasurer = measureState.measurer;
        List seeMoreList = (List) ListExtensions.getOrNull(1, sortedNodes);
        Measurable seeMore = seeMoreList != null ? (Measurable) ListExtensions.firstOrNull(seeMoreList) : null;
        List collapseList = (List) ListExtensions.getOrNull(2, sortedNodes);
        childMeasurer.measure(seeMore, collapseList != null ? (Measurable) ListExtensions.firstOrNull(collapseList) : null, ConstraintsFactory.createWithDefaults(0, 0, 0, height, 7));
        List items = (List) ListExtensions.firstOrNull(sortedNodes);
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        int mainSpacing = arrangementContext.roundToPx(measureState.spacing);
        int crossSpacing = arrangementContext.roundToPx(measureState.crossSpacing);
        ChildMeasurer lineMeasurer = measureState.measurer;
        long emptySize = PackedIntPair.pack(0, 0);
        if (items.isEmpty()) {
            return 0;
        }
        int mainCount = items.size();
        int[] mainSizes = new int[mainCount];
        int crossCount = items.size();
        int[] crossSizes = new int[crossCount];
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            Measurable item = (Measurable) items.get(index);
            // Each item's width is its intrinsicWidth at the given height, and its height is
            // intrinsicHeightFor that width.
            crossSizes[index] = item.intrinsicHeightFor(mainSizes[index] = item.intrinsicWidth(height));
        }
        if (Integer.MAX_VALUE < items.size()) {
            lineMeasurer.getClass();
        }
        if (Integer.MAX_VALUE >= items.size()) {
            lineMeasurer.getClass();
        }
        // A trial width counts only if it places every item, that is, the full list size.
        int requiredItems = Math.min(Integer.MAX_VALUE, items.size());
        int mainSum = IntArrays.sum(mainSizes);
        // The upper bound is the single-row width: widths 30, 30, 30 with spacing 10 give 2 * 10 +
        // 90 = 110.
        int mid = (items.size() - 1) * mainSpacing + mainSum;
        if (crossCount != 0) {
            // maxCross starts as the tallest item; if that already equals the height, the loop is
            // skipped and the single-row width is returned.
            int maxCross = crossSizes[0];
            int lastCross = crossCount - 1;
            if (1 <= lastCross) {
                int k = 1;
                while (true) {
                    int value = crossSizes[k];
                    if (maxCross < value) {
                        maxCross = value;
                    }
                    if (k == lastCross) {
                        break;
                    }
                    k++;
                }
            }
            if (mainCount != 0) {
                // The lower bound is the widest item, since no line can be narrower than that.
                int low = mainSizes[0];
                int lastMain = mainCount - 1;
                if (1 <= lastMain) {
                    int k = 1;
                    while (true) {
                        int value = mainSizes[k];
                        if (low < value) {
                            low = value;
                        }
                        if (k == lastMain) {
                            break;
                        }
                        k++;
                    }
                }
                int high = mid;
                // binary search for the smallest width whose line layout fits the given height
                while (low <= high && maxCross != height) {
                    // Each trial lays the items out at width mid with unbounded height and packs
                    // the total height and the number of items walked.
                    mid = (low + high) / 2;
                    long measured;
                    if (!items.isEmpty()) {
                        long lineConstraints = ConstraintsFactory.createWithConstraints(0, mid, 0, Integer.MAX_VALUE);
                        LineBuilder lineBuilder = new LineBuilder(lineMeasurer, lineConstraints, mainSpacing, crossSpacing);
                        Measurable first = (Measurable) ListExtensions.getOrNull(0, items);
                        int itemCross;
                        if (first != null) {
                            itemCross = crossSizes[0];
                        } else {
                            itemCross = 0;
                        }
                        int itemMain;
                        if (first != null) {
                            itemMain = mainSizes[0];
                        } else {
                            itemMain = 0;
                        }
                        boolean hasNext = items.size() > 1;
                        long remaining = PackedIntPair.pack(mid, Integer.MAX_VALUE);
                        PackedIntPair itemSize;
                        if (first == null) {
                            itemSize = null;
                        } else {
                            long packedSize = PackedIntPair.pack(itemMain, itemCross);
                            itemSize = new PackedIntPair(packedSize);
                        }
                        int crossTotal = 0;
                        // When the first layoutLine already reports finished, the trial counts as
                        // zero height and zero items.
                        if (!lineBuilder.layoutLine(hasNext, 0, remaining, itemSize, 0, 0, 0, false, false).finished) {
                            int size = items.size();
                            int mainRemaining = mid;
                            int lineIndex = 0;
                            int lineCross = 0;
                            int lineStart = 0;
                            int next = 0;
                            for (int index = 0; index < size; index = next) {
                                mainRemaining -= itemMain;
                                next = index + 1;
                                lineCross = Math.max(lineCross, itemCross);
                                Measurable nextItem = (Measurable) ListExtensions.getOrNull(next, items);
                                if (nextItem != null) {
                                    itemCross = crossSizes[next];
                                } else {
                                    itemCross = 0;
                                }
                                if (nextItem != null) {
                                    itemMain = mainSizes[next] + mainSpacing;
                                } else {
                                    itemMain = 0;
                                }
                                // index is raised by two only to ask whether an item exists after
                                // nextItem; the loop header then resets index to next. Example: at
                                // index 0 with three items, 2 < 3, so nextHasNext is true.
                                index += 2;
                                boolean nextHasNext = index < items.size();
                                int lineItemCount = next - lineStart;
                                long nextRemaining = PackedIntPair.pack(mainRemaining, Integer.MAX_VALUE);
                                PackedIntPair nextSize;
                                if (nextItem == null) {
                                    nextSize = null;
                                } else {
                                    long packedNext = PackedIntPair.pack(itemMain, itemCross);
                                    nextSize = new PackedIntPair(packedNext);
                                }
                                PerfSnapshotData line = lineBuilder.layoutLine(nextHasNext, lineItemCount, nextRemaining, nextSize, lineIndex, crossTotal, lineCross, false, false);
                                if (line.breaksLine) {
                                    crossTotal = lineCross + crossSpacing + crossTotal;
                                    lineBuilder.commit(line, nextItem != null, lineIndex, crossTotal, mainRemaining, lineItemCount);
                                    itemMain -= mainSpacing;
                                    lineIndex++;
                                    if (line.finished) {
                                        break;
                                    }
                                    mainRemaining = mid;
                                    lineStart = next;
                                    lineCross = 0;
                                }
                            }
                            // Packs the total height in the high half and the count of items
                            // walked in the low half.
                            measured = PackedIntPair.pack(crossTotal - crossSpacing, next);
                        } else {
                            lineMeasurer.getClass();
                            measured = emptySize;
                        }
                    } else {
                        measured = emptySize;
                    }
                    maxCross = (int) (measured >> 32);
                    // A width that fits and places every item is accepted: an exact height match
                    // returns it at once, otherwise the search tries narrower. Any other width
                    // makes it try wider, returning low once the range is empty. Example: items 30
                    // wide and 10 high, spacings 10 and 5, height 25: the first mid is 70, and if
                    // the builder puts two items on the first line the trial is 25 high, so 70 is
                    // returned.
                    if (maxCross <= height && (int) (measured & 0xffffffffL) >= requiredItems) {
                        if (maxCross >= height) {
                            return mid;
                        }
                        high = mid - 1;
                    } else {
                        low = mid + 1;
                        if (low > high) {
                            return low;
                        }
                    }
                }
                // Returns the last width tried when the loop condition stops it.
                return mid;
            }
            ErrorReporter.throwNoSuchElement();
            return 0;
        }
        ErrorReporter.throwNoSuchElement();
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        MultiContentMeasurePolicy policy = (MultiContentMeasurePolicy) other;
        if (!Objects2.areEqual(state, policy.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + state + ")";
    }
}

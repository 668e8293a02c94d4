/*
 * Selects the spans of an annotated text that intersect a character range, optionally filtered,
 * and shifts their offsets so they count from the start of the range. sliceSpans returns null for
 * an empty range or a text without spans. It returns the original list unchanged when the range
 * covers the whole text and no filter is given, and builds a new list otherwise. rangesOverlap
 * decides which spans meet the range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {

    public static final AnnotatedText2 EMPTY = new AnnotatedText2("");

    public static final List sliceSpans(final AnnotatedText annotatedText, final int startIndex, final int endIndex, final SpanFilter spanTypes) {
        // An empty range yields null rather than an empty list, so callers must handle null.
        if (startIndex == endIndex) {
            return null;
        } else {
            final List resolvedSpanList = annotatedText.spans;
            if (resolvedSpanList == null) {
                return null;
            } else if (startIndex == 0 && endIndex >= annotatedText.text.length()) {
                // When the whole text is covered, no clipping is needed and only the filter
                // decides which spans are kept; with no filter the caller gets the text's own
                // list.
                if (spanTypes == null) {
                    return resolvedSpanList;
                } else {
                    final ArrayList customSpans = new ArrayList(resolvedSpanList.size());
                    final int spanCount = resolvedSpanList.size();
                    for (int spanIdx = 0; spanIdx < spanCount; spanIdx++) {
                        final SpanRecord spanRecord = (SpanRecord) resolvedSpanList.get(spanIdx);
                        final Object lifecycledSpan = spanRecord.span;
                        final boolean passesFilter = (Boolean) spanTypes.invoke(lifecycledSpan);
                        if (passesFilter) {
                            customSpans.add(spanRecord);
                        }
                    }
                    return customSpans;
                }
            } else {
                // For a partial range the filter runs before the overlap test, and every kept span
                // is copied with new offsets.
                final ArrayList copiedSpans = new ArrayList<>(resolvedSpanList.size());
                final int totalSpans = resolvedSpanList.size();
                for (int spanIndex = 0; spanIndex < totalSpans; spanIndex++) {
                    final SpanRecord spanRecord1 = (SpanRecord) resolvedSpanList.get(spanIndex);
                    final boolean shouldIncludeSpan = spanTypes != null ? (Boolean) spanTypes.invoke(spanRecord1.span) : true;
                    if (shouldIncludeSpan) {
                        final int spanStart = spanRecord1.spanStart;
                        final int spanEnd = spanRecord1.spanEnd;
                        if (rangesOverlap(startIndex, endIndex, spanStart, spanEnd)) {
                            final String spanName = spanRecord1.tag;
                            // The cast requires the span to be Lifecycled on this path, whereas
                            // the whole-text path keeps any span object.
                            final Lifecycled spanObject = (Lifecycled) spanRecord1.span;
                            // Clamps each end into the range and subtracts startIndex; for example
                            // range 5 to 10 and span 3 to 8 become 0 to 3.
                            final int clampedStart = DelayHelper.coerceIn(spanRecord1.spanStart, startIndex, endIndex) - startIndex;
                            final int clampedEnd = DelayHelper.coerceIn(spanEnd, startIndex, endIndex) - startIndex;
                            final SpanRecord newSpanRecord = new SpanRecord(spanObject, clampedStart, clampedEnd, spanName);
                            copiedSpans.add(newSpanRecord);
                        }
                    }
                }
                return copiedSpans;
            }
        }
    }

    public static final boolean rangesOverlap(final int startA, final int endA, final int startB, final int endB) {
        // Besides ordinary overlap, where each start lies before the other end, a zero-length
        // range also overlaps a range that starts at the same index; (4,4) with (4,9) overlaps,
        // but (4,4) with (5,9) does not.
        return startA < endB & startB < endA | (startA == endA | startB == endB) & startA == startB;
    }
}

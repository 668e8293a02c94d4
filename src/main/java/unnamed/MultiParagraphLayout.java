/*
 * Lays out a list of paragraphs one below another within width and height constraints and a shared
 * line limit, then answers line, offset and position queries on the stacked result. The
 * constructor lays out each paragraph with the height and line budget still left. For each one it
 * records a LineBox holding the paragraph's text offsets, its global line range and its top and
 * bottom. Each query method uses DelayHelper to find the box for a global line, offset or y. It
 * converts the input to paragraph-local terms, asks that paragraph's TextLayoutBox, then shifts
 * the answer back by the box's start line, start offset or top. The assert helpers only log
 * warnings and never stop a call.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraphLayout {
    /**
     * One LineBox per laid-out paragraph, in top-to-bottom order; paragraphs after the one where
     * layout stopped get no entry.
     */
    public final ArrayList lines;
    public final float height;
    public final int lineCount;
    public final float width;
    /**
     * Decoration rects from every paragraph, moved into whole-layout coordinates, in paragraph
     * order, then padded with nulls up to the number of spans.
     */
    public final ArrayList decorationBoxes;
    /**
     * True when the loop stopped before the last paragraph, or when a paragraph reported overflow.
     */
    public final boolean didExceedMaxLines;
    public final MultiParagraphIntrinsics content;
    public final int maxLines;

    public MultiParagraphLayout(MultiParagraphIntrinsics content, long constraints, int maxLines, int ellipsisMode) {
        this.content = content;
        this.maxLines = maxLines;
        // Non-zero minimums are only warned about; each paragraph is laid out with zero minimum
        // width and height all the same.
        if (Constraints.minWidth(constraints) != 0 || Constraints.minHeight(constraints) != 0) {
            Logger3.warn("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }

        float totalHeight = 0.0f;
        int currentLine = 0;
        ArrayList lineBoxes = new ArrayList();
        boolean overflow = false;

        ArrayList paragraphs = (ArrayList) content.infoList;
        int paragraphsCount = paragraphs.size();
        for (int i = 0; i < paragraphsCount; i++) {
            ParagraphEntry paragraph = (ParagraphEntry) paragraphs.get(i);

            // 限制剩余高度
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight;
            if (Constraints.hasBoundedHeight(constraints)) {
                // The height left is the maximum minus the rounded-up height already used, floored
                // at 0; for example a max of 100 with 40.2 used gives 100 - 41 = 59.
                maxHeight = Constraints.maxHeight(constraints) - (int) (float) Math.ceil((double) totalHeight);
                if (maxHeight < 0) maxHeight = 0;
            } else {
                // With unbounded height the same maximum is passed to every paragraph.
                maxHeight = Constraints.maxHeight(constraints);
            }
            long p2cacheHeight = ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5);

            // Line budget for this paragraph; for example maxLines 5 with 3 lines already placed
            // leaves 2.
            int remainingLines = this.maxLines - currentLine;

            LineLayoutInfo lineLayoutInfo = new LineLayoutInfo(
                    paragraph.intrinsics,
                    remainingLines,
                    ellipsisMode,
                    p2cacheHeight
            );

            // Despite the name, this is the paragraph's bottom edge in layout coordinates: its own
            // height added to the running top.
            float lineHeight = lineLayoutInfo.height + totalHeight;
            TextLayoutBox layoutBox = lineLayoutInfo.layout;
            int lineCount = layoutBox.lineCount;

            // The box covers global lines [currentLine, currentLine + lineCount) and spans
            // vertically from the running top to the bottom just computed.
            lineBoxes.add(new LineBox(
                    lineLayoutInfo,
                    paragraph.startOffset,
                    paragraph.endOffset,
                    currentLine,
                    currentLine + lineCount,
                    totalHeight,
                    lineHeight
            ));

            boolean layoutOverflowed = layoutBox.overflowed;
            // True when this paragraph lands exactly on the line limit; for example maxLines 5,
            // currentLine 3 and lineCount 2 give 5.
            boolean isLastLineExceeded = lineCount + currentLine == this.maxLines;
            boolean isNextLast = i == Objects2.lastIndex((ArrayList) this.content.infoList);

            // Layout goes on unless the paragraph overflowed, or it used up the line limit while
            // more paragraphs remain. A last paragraph that exactly fills the limit is not treated
            // as overflow. Both branches advance the totals, so the paragraph where layout stops
            // still counts toward height and lineCount.
            if (!layoutOverflowed && (!isLastLineExceeded || isNextLast)) {
                totalHeight = lineHeight;
                currentLine = currentLine + lineCount;
            } else {
                totalHeight = lineHeight;
                currentLine = currentLine + lineCount;
                overflow = true;
                break;
            }
        }

        // 组合布局信息
        this.height = totalHeight;
        this.lineCount = currentLine;
        this.didExceedMaxLines = overflow;
        this.lines = lineBoxes;
        // Width is the maximum width constraint, not a measured width.
        this.width = (float) Constraints.maxWidth(constraints);

        // 汇总所有装饰框
        ArrayList decorations = new ArrayList(this.lines.size());
        int lineBoxCount = this.lines.size();
        for (int i = 0; i < lineBoxCount; i++) {
            LineBox lineBox = (LineBox) this.lines.get(i);
            // Null entries stay null; every other rect is shifted by globalRectFor so that it is
            // relative to the whole layout.
            List lineDecorationBoxes = lineBox.layout.decorationBoxes;
            ArrayList list = new ArrayList(lineDecorationBoxes.size());
            int size = lineDecorationBoxes.size();
            for (int j = 0; j < size; j++) {
                TextRect textRect = (TextRect) lineDecorationBoxes.get(j);
                TextRect convertedRect = textRect != null ? lineBox.globalRectFor(textRect) : null;
                list.add(convertedRect);
            }
            ListUtilsKt.addAllFrom(decorations, list);
        }

        // 若装饰框个数少于 spans，则补空
        int needed = ((List) this.content.spans).size() - decorations.size();
        if (needed > 0) {
            ArrayList filler = new ArrayList(needed);
            for (int j = 0; j < needed; j++) filler.add(null);
            decorations = CollectionUtilsKt.plus(decorations, filler);
        }

        this.decorationBoxes = decorations;
    }

    /**
     * Logs a warning if the range start is outside [0, length) or the end is outside [0, length].
     * It then gives the line boxes and the range to DelayHelper.forEachLine, with a FillPathAction
     * that shares a counter starting at 0 and an accumulator across boxes.
     */
    public final void fillPath(long range, float[] points) {
        assertOffsetInRange(Millis.start(range));
        assertOffsetInclusiveRange(Millis.end(range));
        Counter startIndex = new Counter();
        startIndex.count = 0;
        Accumulator accumulator = new Accumulator();
        FillPathAction block = new FillPathAction(range, points, startIndex, accumulator);
        DelayHelper.forEachLine(this.lines, range, block);
    }

    public final float getHorizontalPosition(int lineIndex) {
        this.assertLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = DelayHelper.findLine(lineIndex, lines);
        LineBox box = (LineBox) lines.get(index);
        LineLayoutInfo info = box.layout;
        int localLine = lineIndex - box.startLine;
        return info.layout.horizontalPosition(localLine) + box.top;
    }

    /**
     * The local line bottom shifted by the box top, on the same basis as getHorizontalPosition.
     */
    public final float lineBottom(int lineIndex) {
        this.assertLineIndex(lineIndex);
        LineBox box = (LineBox) this.lines.get(DelayHelper.findLine(lineIndex, this.lines));
        return box.layout.layout.lineBottom(lineIndex - box.startLine) + box.top;
    }

    /**
     * Both terms carry the same box top, so it cancels out and leaves the line's own height.
     */
    public final float getLineHeight(int lineIndex) {
        return lineBottom(lineIndex) - getHorizontalPosition(lineIndex);
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        this.assertLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = DelayHelper.findLine(lineIndex, lines);
        LineBox box = (LineBox) lines.get(index);
        LineLayoutInfo info = box.layout;
        int localLine = lineIndex - box.startLine;
        TextLayoutBox layoutBox = info.layout;
        int offset;
        if (visibleEnd) {
            Layout textLayout = layoutBox.textLayout;
            ThreadLocal threadLocal = TextLayoutStatics.threadLocal;
            // For an end-ellipsized line the visible end is where the ellipsis begins.
            // getEllipsisStart is measured from the line start, so the two are added; for example
            // line start 40 and ellipsis start 12 give 52.
            if (textLayout.getEllipsisCount(localLine) > 0 && layoutBox.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = textLayout.getLineStart(localLine);
                offset = textLayout.getEllipsisStart(localLine) + lineStart;
            } else {
                LayoutHelper helper = layoutBox.getLayoutHelper();
                Layout helperLayout = (Layout) helper.value;
                // Without an ellipsis, the helper trims the line's raw end, using the line's
                // start.
                offset = helper.trimLineEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine));
            }
        } else {
            offset = layoutBox.getOffsetForLine(localLine);
        }
        // The local offset plus the paragraph's start offset gives an offset in the whole text.
        return offset + box.startOffset;
    }

    public final int getLineForOffset(int offset) {
        int textLength = ((AnnotatedText2) this.content.value).text.length();
        ArrayList lines = this.lines;
        int index;
        // Offsets at or past the text length go to the last box and negative offsets go to the
        // first; the rest are placed by clampLine.
        if (offset >= textLength) {
            index = lines.size() - 1;
        } else if (offset < 0) {
            index = 0;
        } else {
            index = DelayHelper.clampLine(offset, lines);
        }

        LineBox box = (LineBox) lines.get(index);
        LineLayoutInfo info = box.layout;
        int localOffset = box.localOffsetFor(offset);
        return info.layout.lineForOffset(localOffset) + box.startLine;
    }

    public final int getLineForVertical(float y) {
        ArrayList lines = this.lines;
        int index = DelayHelper.findLineForY(lines, y);
        LineBox box = (LineBox) lines.get(index);
        int endOffset = box.endOffset;
        int startOffset = box.startOffset;
        int startLine = box.startLine;
        // A box with an empty text range answers with its start line without asking its layout.
        if (endOffset - startOffset == 0) {
            return startLine;
        } else {
            LineLayoutInfo info = box.layout;
            float localY = y - box.top;
            TextLayoutBox layoutBox = info.layout;
            // The cast truncates toward zero; for example y 130.7 in a box with top 100 gives
            // local pixel 30.
            int verticalPx = (int) (localY - 0.0F);
            int boxLineCount = layoutBox.lineCount;
            int line;
            if (boxLineCount <= 0) {
                line = 0;
            } else {
                line = layoutBox.textLayout.getLineForVertical(verticalPx - layoutBox.verticalOffset);
                int lastLine = boxLineCount - 1;
                if (line > lastLine) {
                    line = lastLine;
                }
            }

            return line + startLine;
        }
    }

    public final float getLineRight(int lineIndex) {
        this.assertLineIndex(lineIndex);
        ArrayList lines = this.lines;
        int index = DelayHelper.findLine(lineIndex, lines);
        LineBox box = (LineBox) lines.get(index);
        LineLayoutInfo info = box.layout;
        int localLine = lineIndex - box.startLine;
        // Not shifted, because paragraphs stack only vertically and so share one horizontal
        // origin.
        return info.layout.lineRight(localLine);
    }

    // position packs x in the high 32 bits and y in the low 32 bits
    public final int getOffsetForPosition(long position) {
        // y is read first so that the box can be found before x is needed.
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        ArrayList lines = this.lines;
        int index = DelayHelper.findLineForY(lines, y);
        LineBox box = (LineBox) lines.get(index);
        int endOffset = box.endOffset;
        int startOffset = box.startOffset;
        // For an empty paragraph the offset is its start, whatever the x.
        if (endOffset - startOffset == 0) {
            return startOffset;
        } else {
            LineLayoutInfo info = box.layout;

            float x = Float.intBitsToFloat((int) (position >> 32));
            float localY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) - box.top;
            // Repacks the same x with a y relative to the box top, in the same high/low layout as
            // the input.
            long localPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 0xFFFFFFFFL;

            TextLayoutBox layoutBox = info.layout;

            int verticalPx = (int) (Float.intBitsToFloat((int) (localPosition & 0xFFFFFFFFL)) - 0.0F);
            Layout textLayout = layoutBox.textLayout;
            int line = textLayout.getLineForVertical(verticalPx - layoutBox.verticalOffset);
            int offset;
            // A y below the paragraph's last line gives the paragraph's full local text length.
            if (line >= layoutBox.lineCount) {
                offset = textLayout.getText().length();
            } else {
                float localX = Float.intBitsToFloat((int) (localPosition >> 32));
                // x is made relative to the line's left edge before the Layout looks up the
                // character offset.
                offset = textLayout.getOffsetForHorizontal(line, layoutBox.lineLeft(line) * -1.0F + localX);
            }
            return offset + startOffset;
        }
    }

    public final long getRangeForRect(TextRect textRect, int granularity, StateErrors errors) {
        float top = textRect.top;
        ArrayList lines = this.lines;
        int startIdx = DelayHelper.findLineForY(lines, top);
        float firstBottom = ((LineBox) lines.get(startIdx)).bottom;
        float bottom = textRect.bottom;
        // If the rect's bottom falls within the first box it touches, or that box is the last one,
        // only that box is queried.
        if (firstBottom >= bottom || startIdx == lines.size() - 1) {
            LineBox lastLine = (LineBox) lines.get(startIdx);
            long offset = lastLine.layout.getOffsetInLine(lastLine.localRectFor(textRect), granularity, errors);
            return lastLine.toRange(offset, true);
        } else {
            int endIdx = DelayHelper.findLineForY(lines, bottom);
            long leftRange = Millis.UNSET;
            int index = startIdx;

            // Scans down from the top box until one box returns a range other than UNSET.
            while (Millis.matches(leftRange, Millis.UNSET) && index <= endIdx) {
                LineBox line = (LineBox) lines.get(index);
                long offset = line.layout.getOffsetInLine(line.localRectFor(textRect), granularity, errors);
                leftRange = line.toRange(offset, true);
                index++;
            }

            if (Millis.matches(leftRange, Millis.UNSET)) {
                return Millis.UNSET;
            }

            long rightRange = Millis.UNSET;

            // Scans up from the bottom box for a range. The guard on index stops it before it
            // reaches boxes the downward scan already passed.
            while (Millis.matches(rightRange, Millis.UNSET) && index <= endIdx) {
                LineBox line = (LineBox) lines.get(endIdx);
                long offset = line.layout.getOffsetInLine(line.localRectFor(textRect), granularity, errors);
                rightRange = line.toRange(offset, true);
                endIdx--;
            }

            if (Millis.matches(rightRange, Millis.UNSET)) {
                // If no lower box matched, the range found by the first scan is the whole answer.
                return leftRange;
            }

            // Takes the start of the first range and the end of the last; for example (10, 25) and
            // (40, 60) give (10, 60).
            int start = (int) (leftRange >> 32);
            int end = (int) (rightRange & 0xFFFFFFFFL);
            return StateFactory.pack(start, end);
        }
    }

    public final void paint(Canvas2 canvas, long color, Shadow shadow, FontFamilyHolder fontFamilies, Objects2 extra) {
        canvas.save();

        ArrayList lines = this.lines;
        int size = lines.size();

        for (int i = 0; i < size; i++) {
            LineBox box = (LineBox) lines.get(i);
            // The canvas is translated after each box by that box's height, so each paragraph is
            // drawn below the last. The restore call undoes the total shift.
            box.layout.paintLine(canvas, color, shadow, fontFamilies, extra);
            canvas.translate(0.0F, box.layout.height);
        }

        canvas.restore();
    }

    /**
     * Checks against the half-open range [0, length) and only logs a warning.
     */
    public final void assertOffsetInRange(int offset) {
        AnnotatedText2 text = (AnnotatedText2) this.content.value;
        if (offset < 0 || offset >= text.text.length()) {
            Logger3.warn("offset(" + offset + ") is out of bounds [0, " + text.text.length() + ')');
        }
    }

    /**
     * Like assertOffsetInRange, but length itself is accepted, as for range ends.
     */
    public final void assertOffsetInclusiveRange(int offset) {
        AnnotatedText2 text = (AnnotatedText2) this.content.value;
        if (offset < 0 || offset > text.text.length()) {
            Logger3.warn("offset(" + offset + ") is out of bounds [0, " + text.text.length() + ']');
        }
    }

    /**
     * Valid indices are [0, lineCount); a bad index is only logged.
     */
    public final void assertLineIndex(int lineIndex) {
        int count = this.lineCount;
        boolean inBounds;
        if (lineIndex >= 0 && lineIndex < count) {
            inBounds = true;
        } else {
            inBounds = false;
        }

        if (!inBounds) {
            Logger3.warn("lineIndex(" + lineIndex + ") is out of bounds [0, " + count + ')');
        }
    }
}

// Stands in for Compose text's ParagraphInfo: a laid-out paragraph with its global text range, line range, top and bottom.
package unnamed;

public final class LineBox {
    public final LineLayoutInfo layout;
    public final int startOffset;
    public final int endOffset;
    public final int startLine;
    public final int endLine;
    public final float top;
    public final float bottom;

    public LineBox(LineLayoutInfo layout, int startOffset, int endOffset, int startLine, int endLine, float top, float bottom) {
        this.layout = layout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    /** A global offset as an offset in this paragraph, held within it. */
    public int localOffsetFor(int offset) {
        return Math.max(this.startOffset, Math.min(offset, this.endOffset)) - this.startOffset;
    }

    public TextRect globalRectFor(TextRect rect) {
        return new TextRect(rect.left, rect.top + this.top, rect.right, rect.bottom + this.top);
    }

    public TextRect localRectFor(TextRect rect) {
        return new TextRect(rect.left, rect.top - this.top, rect.right, rect.bottom - this.top);
    }

    /** A range in this paragraph as a global one; UNSET stays UNSET. */
    public long toRange(long range, boolean unused) {
        if (Millis.matches(range, Millis.UNSET)) {
            return Millis.UNSET;
        }
        return StateFactory.pack(Millis.start(range) + this.startOffset, Millis.end(range) + this.startOffset);
    }
}

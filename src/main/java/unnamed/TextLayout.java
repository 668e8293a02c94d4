// Stands in for Compose text's TextLayoutResult: a layout's input, its paragraphs and its size (width high, height low 32 bits).
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class TextLayout {
    public final LayoutInput input;
    public final MultiParagraphLayout paragraphs;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

    public TextLayout(LayoutInput input, MultiParagraphLayout paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
        ArrayList lines = paragraphs.lines;
        if (lines.isEmpty()) {
            this.firstBaseline = 0f;
            this.lastBaseline = 0f;
        } else {
            LineBox first = (LineBox) lines.get(0);
            LineBox last = (LineBox) lines.get(lines.size() - 1);
            TextLayoutBox lastBox = last.layout.layout;
            this.firstBaseline = first.top + (first.layout.layout.lineCount == 0 ? 0f : first.layout.layout.textLayout.getLineBaseline(0));
            this.lastBaseline = last.top + (lastBox.lineCount == 0 ? 0f : lastBox.textLayout.getLineBaseline(lastBox.lineCount - 1));
        }
    }

    private LineBox boxForLine(int line) {
        return (LineBox) this.paragraphs.lines.get(DelayHelper.findLine(line, this.paragraphs.lines));
    }

    private LineBox boxForOffset(int offset) {
        ArrayList lines = this.paragraphs.lines;
        // Offsets at or past the text's end go to the last box and negative ones to the first, so
        // any int finds a box. For example, offset 10 in a 10-character text reads the last box.
        return (LineBox) lines.get(offset >= this.input.text.text.length() ? lines.size() - 1 : offset < 0 ? 0 : DelayHelper.clampLine(offset, lines));
    }

    public float lineLeft(int line) {
        LineBox box = boxForLine(line);
        return box.layout.layout.lineLeft(line - box.startLine);
    }

    public float lineRight(int line) {
        LineBox box = boxForLine(line);
        return box.layout.layout.lineRight(line - box.startLine);
    }

    /** The box of the character at offset, in layout coordinates. */
    public TextRect boundingBox(int offset) {
        LineBox box = boxForOffset(offset);
        int local = box.localOffsetFor(offset);
        float[] points = new float[4];
        // Measures the one-character range [local, local+1) inside the box, then globalRectFor
        // moves the rect back into layout coordinates.
        box.layout.fillBoundingBoxes(StateFactory.pack(local, local + 1), points, 0);
        return box.globalRectFor(new TextRect(points[0], points[1], points[2], points[3]));
    }

    /** The cursor at offset: a zero-width rect at its horizontal position, as tall as its line. */
    public TextRect cursorRect(int offset) {
        int length = this.input.text.text.length();
        // Empty text has no character to measure, so the cursor is the zero rect.
        if (length == 0) {
            return TextRect.ZERO;
        }
        // At or past the end, the cursor sits on the last character's right edge; otherwise it
        // sits on the left edge of the character at offset, with negative offsets using 0. For
        // "abc", offset 3 gives character 2's right edge.
        boolean atEnd = offset >= length;
        TextRect box = boundingBox(atEnd ? length - 1 : Math.max(offset, 0));
        float x = atEnd ? box.right : box.left;
        return new TextRect(x, box.top, x, box.bottom);
    }

    /** The outline of the characters from start to end, over every paragraph they cross. */
    public ImageSource pathForRange(int start, int end) {
        ImageSource path = new ImageSource(new Path());
        // An empty or reversed range yields an empty path.
        if (start < end) {
            DelayHelper.forEachLine(this.paragraphs.lines, StateFactory.pack(start, end), new SelectionPathDrawer(path, start, end, 3));
        }
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayout)) {
            return false;
        }
        TextLayout other = (TextLayout) o;
        // Paragraphs match by identity and input by equals, and hashCode mixes the same three
        // fields.
        return this.input.equals(other.input) && this.paragraphs == other.paragraphs && this.size == other.size;
    }

    @Override
    public int hashCode() {
        return (this.input.hashCode() * 31 + this.paragraphs.hashCode()) * 31 + Long.hashCode(this.size);
    }
}

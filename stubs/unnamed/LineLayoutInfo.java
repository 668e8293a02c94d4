// Stands in for Compose text's AndroidParagraph: one paragraph laid out within constraints, its boxes and offsets.
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class LineLayoutInfo {
    public final ParagraphIntrinsics intrinsics;
    public final CharSequence text;
    public final TextLayoutBox layout;
    public final float height;
    /** The boxes of the placeholders in this paragraph; this text carries none. */
    public final List decorationBoxes = new ArrayList();

    /** overflow is Compose's TextOverflow: 2 ellipsizes the end, 4 the start, 5 the middle. */
    public LineLayoutInfo(ParagraphIntrinsics intrinsics, int maxLines, int overflow, long constraints) {
        this.intrinsics = intrinsics;
        this.text = intrinsics.text;
        TextUtils.TruncateAt ellipsize = overflow == 2 ? TextUtils.TruncateAt.END
                : overflow == 4 ? TextUtils.TruncateAt.START : overflow == 5 ? TextUtils.TruncateAt.MIDDLE : null;
        int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : (int) Math.ceil(intrinsics.maxIntrinsicWidth);
        int lines = Math.max(maxLines, 1);
        TextLayoutBox box = new TextLayoutBox(this.text, intrinsics.paint, width, lines, ellipsize);
        // Lines that do not fit the height are dropped, keeping at least one.
        if (Constraints.hasBoundedHeight(constraints) && box.height() > Constraints.maxHeight(constraints) && box.lineCount > 1) {
            int fit = 1;
            while (fit < box.lineCount && box.lineBottom(fit) <= Constraints.maxHeight(constraints)) {
                fit++;
            }
            box = new TextLayoutBox(this.text, intrinsics.paint, width, fit, ellipsize);
        }
        this.layout = box;
        this.height = box.height();
    }

    /** Writes left, top, right, bottom for each character of range, from arrayStart on. */
    public void fillBoundingBoxes(long range, float[] points, int arrayStart) {
        Layout l = this.layout.textLayout;
        int index = arrayStart;
        for (int offset = Millis.start(range); offset < Millis.end(range); offset++) {
            int line = l.getLineForOffset(offset);
            float left = l.getPrimaryHorizontal(offset);
            float right = offset + 1 < l.getLineEnd(line) ? l.getPrimaryHorizontal(offset + 1) : l.getLineRight(line);
            points[index] = Math.min(left, right);
            points[index + 1] = this.layout.horizontalPosition(line);
            points[index + 2] = Math.max(left, right);
            points[index + 3] = this.layout.lineBottom(line);
            index += 4;
        }
    }

    /**
     * The range of characters the rect covers, from the first line it touches to the last; UNSET when
     * it touches none. Granularity and inclusion are taken as whole characters under the rect.
     */
    public long getOffsetInLine(TextRect rect, int granularity, StateErrors errors) {
        Layout l = this.layout.textLayout;
        int first = -1;
        int last = -1;
        for (int line = 0; line < this.layout.lineCount; line++) {
            if (this.layout.lineBottom(line) > rect.top && this.layout.horizontalPosition(line) < rect.bottom) {
                if (first < 0) {
                    first = line;
                }
                last = line;
            }
        }
        if (first < 0) {
            return Millis.UNSET;
        }
        int start = l.getOffsetForHorizontal(first, rect.left);
        int end = l.getOffsetForHorizontal(last, rect.right);
        if (end <= start) {
            return Millis.UNSET;
        }
        return StateFactory.pack(start, end);
    }

    /**
     * Draws the paragraph in color with the decoration, when the canvas is a platform one. The shadow
     * (the app's Shadow) is a pixel effect only and is not applied: nothing here draws pixels.
     */
    public void paintLine(Canvas2 canvas, long color, Object shadow, FontFamilyHolder decoration, Objects2 extra) {
        android.text.TextPaint paint = this.intrinsics.paint;
        if (color != 16L) { // 16 is Color.Unspecified: the paint keeps its color
            paint.setColor(ChannelFactory.toArgb(color));
        }
        if (decoration != null) {
            paint.setUnderlineText((decoration.flags & 1) != 0);
            paint.setStrikeThruText((decoration.flags & 2) != 0);
        }
        if (canvas instanceof AndroidCanvasDrawer) {
            this.layout.textLayout.draw(((AndroidCanvasDrawer) canvas).canvas);
        }
    }
}

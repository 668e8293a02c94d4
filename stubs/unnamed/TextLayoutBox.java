// Stands in for Compose text's android TextLayout: one paragraph laid out as a StaticLayout.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBox {
    public final Layout textLayout;
    public final TextUtils.TruncateAt ellipsize;
    public final int lineCount;
    /** Whether maxLines cut text off, by ellipsis or by dropping lines. */
    public final boolean overflowed;
    /** The space above the first line; StaticLayout puts none. */
    public final int verticalOffset = 0;

    public TextLayoutBox(CharSequence text, TextPaint paint, int width, int maxLines, TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        this.textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setMaxLines(maxLines)
                .setEllipsize(ellipsize)
                .setIncludePad(false)
                .build();
        this.lineCount = Math.min(this.textLayout.getLineCount(), maxLines);
        int last = this.lineCount - 1;
        this.overflowed = last >= 0 && (this.textLayout.getEllipsisCount(last) > 0 || this.textLayout.getLineEnd(last) < text.length());
    }

    public float height() {
        return this.lineCount == 0 ? 0f : this.textLayout.getLineBottom(this.lineCount - 1) + this.verticalOffset;
    }

    public LayoutHelper getLayoutHelper() {
        return new LayoutHelper(this.textLayout);
    }

    public int getOffsetForLine(int line) {
        return this.textLayout.getLineEnd(line);
    }

    public int lineForOffset(int offset) {
        return this.textLayout.getLineForOffset(offset);
    }

    /** The line's top, its place along the stacking axis. */
    public float horizontalPosition(int line) {
        return this.textLayout.getLineTop(line) + this.verticalOffset;
    }

    public float lineBottom(int line) {
        return this.textLayout.getLineBottom(line) + this.verticalOffset;
    }

    public float lineLeft(int line) {
        return this.textLayout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return this.textLayout.getLineRight(line);
    }
}

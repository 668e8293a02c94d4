// Stands in for Compose text's LayoutHelper: answers about a platform Layout's lines.
package unnamed;

import android.text.Layout;

public final class LayoutHelper {
    public final Layout value;

    public LayoutHelper(Layout value) {
        this.value = value;
    }

    /** The line's end without its trailing white space and line feed, never before lineStart. */
    public int trimLineEnd(int lineEnd, int lineStart) {
        CharSequence text = this.value.getText();
        int end = lineEnd;
        while (end > lineStart && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }
}

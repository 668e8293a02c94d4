// Stands in for androidx.core's WindowInsetsCompat, with ViewCompat's hook that hands a view's insets to a listener.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat extends WindowInsetsCompatBase {
    public final WindowInsets insets;
    public final Impl impl = new Impl();
    /** Its insets by compat type (none for no platform insets). */
    public final WindowInsetsState state;

    private InsetsCompat(WindowInsets insets) {
        this.insets = insets;
        this.state = typeMask -> insets == null ? RectSource.NONE : RectSource.from(insets.getInsets(IndexUtils.toKey(typeMask)));
    }

    @Override
    public WindowInsets b() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && java.util.Objects.equals(insets, ((InsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }

    public static InsetsCompat toCompat(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }

    /** Insets shrunk by the given amounts on each edge, never below zero. */
    public static RectSource fromRect(RectSource insets, int left, int top, int right, int bottom) {
        return RectSource.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top), Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    /** ViewCompat.setOnApplyWindowInsetsListener: the view's insets pass through listener. */
    public static void setListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null : (v, insets) -> listener.onApplyInsets(v, toCompat(insets, v)).insets);
    }

    public final class Impl {
        public InsetsCompat inset(int left, int top, int right, int bottom) {
            return new InsetsCompat(insets.inset(left, top, right, bottom));
        }
    }
}

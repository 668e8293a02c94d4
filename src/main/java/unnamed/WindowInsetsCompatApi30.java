/*
 * Adapts platform WindowInsets for API 30 and later. h, i and t map a compat type mask through
 * InsetsTypeMapper.a, then call getInsets, getInsetsIgnoringVisibility or isVisible on the
 * inherited c. Rect results are converted with RectSource.c. CONSUMED_INSETS wraps
 * WindowInsets.CONSUMED, and o does nothing at this level.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends InsetsCompatImplBase {
    public static final WindowInsetsCompatBase CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsCompatBase.c(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsCompatApi30(WindowInsetsCompatBase insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public RectSource h(int i) {
        return RectSource.c(this.c.getInsets(InsetsTypeMapper.a(i)));
    }

    @Override
    public RectSource i(int i) {
        return RectSource.c(this.c.getInsetsIgnoringVisibility(InsetsTypeMapper.a(i)));
    }

    @Override
    public void o(View view) {
    }

    @Override
    public boolean t(int i) {
        return this.c.isVisible(InsetsTypeMapper.a(i));
    }
}

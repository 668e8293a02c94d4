package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Backs h, i and t with WindowInsets.getInsets, getInsetsIgnoringVisibility and isVisible, which
 * exist from API 30.
 */
public class WindowInsetsCompatApi30 extends cp4 {
    public static final jp4 CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = jp4.c(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsCompatApi30(jp4 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public RectSource h(int i) {
        return RectSource.c(this.c.getInsets(ip4.a(i)));
    }

    @Override
    public RectSource i(int i) {
        return RectSource.c(this.c.getInsetsIgnoringVisibility(ip4.a(i)));
    }

    @Override
    public void o(View view) {
    }

    @Override
    public boolean t(int i) {
        return this.c.isVisible(ip4.a(i));
    }
}

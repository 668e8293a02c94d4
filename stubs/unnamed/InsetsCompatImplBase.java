// Stands in for androidx.core's WindowInsetsCompat implementation base under its short name: c is the platform
// insets; h and i give a type's insets (i ignoring visibility), t whether a type is visible, o takes the root view.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsCompatImplBase {
    public final WindowInsets c;

    public InsetsCompatImplBase(WindowInsetsCompatBase compat, WindowInsets insets) {
        this.c = insets;
    }

    public abstract RectSource h(int type);

    public abstract RectSource i(int type);

    public abstract void o(View view);

    public abstract boolean t(int type);
}

// Stands in for androidx.core's OnApplyWindowInsetsListener under its short name: a view's compat insets in,
// the insets it leaves out.
package unnamed;

import android.view.View;

public interface InsetsListenerRef {
    WindowInsetsCompatBase a(View view, WindowInsetsCompatBase insets);
}

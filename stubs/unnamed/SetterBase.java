// Stands in for androidx.core's WindowInsetsCompat builder implementation: list is the platform WindowInsets.Builder it fills.
package unnamed;

import android.view.WindowInsets;

public abstract class SetterBase {
    public final WindowInsets.Builder list;

    public SetterBase() {
        this.list = new WindowInsets.Builder();
    }

    /** Starts from a copy of the given compat insets (a WindowInsetsCompatBase). */
    public SetterBase(ListEntry entry) {
        WindowInsets insets = ((WindowInsetsCompatBase) entry).b();
        this.list = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    /** The compat insets built so far. */
    public InsetsCompat build() {
        return InsetsCompat.toCompat(list.build(), null);
    }

    /** Sets the insets of the compat types in the mask. */
    public abstract void setAt(int types, RectSource insets);
}

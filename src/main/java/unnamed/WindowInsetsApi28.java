/*
 * Insets wrapper that adds display cutout support, delegating cutout queries and consumption to
 * the wrapped platform WindowInsets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsBaseImpl {
    public WindowInsetsApi28(InsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutoutInsets() {
        WindowInsets ds = platformInsets;
        return InsetsCompat.toCompat(ds.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WindowInsetsApi28)) {
            return false;
        } else {
            WindowInsetsApi28 ctx = (WindowInsetsApi28) o;
            // The other object must be a WindowInsetsApi28 or a subclass, and must match on
            // platform insets, root insets and bar visibility.
            return Objects.equals(this.platformInsets, ctx.platformInsets) && Objects.equals(this.rootInsets, ctx.rootInsets) && WindowInsetsImpl.visibilityEquals(this.barVisibility, ctx.barVisibility);
        }
    }

    @Override
    public DisplayCutoutHolder getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout.
        return cutout == null ? null : new DisplayCutoutHolder(cutout);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets stays consistent with equals, which also requires them
        // to match.
        return platformInsets.hashCode();
    }
}

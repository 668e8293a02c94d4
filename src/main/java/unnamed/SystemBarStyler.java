/*
 * Applies edge-to-edge bar styling to a window. It calls WindowCompatHelpers.z with false, sets
 * the status and navigation bar colors to 0 (fully transparent ARGB), and scans the view's
 * children for a tagged child. Next it calls ContrastScrimHelper.v. Finally it picks an insets
 * controller by SDK level and passes it the inverted z and z2 flags. The two BarStyle arguments
 * are only checked for null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarStyler extends Api30BarStyler {
    @Override
    public void applyTheme(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        // These getClass calls throw NullPointerException on a null argument before any window
        // state changes.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompatHelpers.z(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // A view that is not a ViewGroup skips the child scan entirely.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (parent != null) {
            int i = 0;
            // Stops at the first child tagged with a four-element List whose first item is a BarStylerViewTag;
            // a null child throws IndexOutOfBoundsException.
            while (i < parent.getChildCount()) {
                int i2 = i + 1;
                View viewChildAt = parent.getChildAt(i);
                if (viewChildAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                i = i2;
                Object tag = viewChildAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && ((List) tag).get(0) instanceof BarStylerViewTag) {
                        for (Object item : (List) tag) {
                        }
                        break;
                    }
                }
            }
        }
        ContrastScrimHelper.v(window);
        InsetsControllerImplBase controller;
        // SDK 35 and above uses the Api35 controller, 30 to 34 the Api30 one, and anything older
        // the legacy one.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new InsetsControllerLegacy(window);
        }
        // Both flags are inverted, so passing true for z or z2 sends false to a0 or Z.
        controller.a0(!z);
        controller.Z(!z2);
    }
}

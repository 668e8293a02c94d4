// Stands in for androidx.core's WindowInsetsControllerCompat made for a view: shows and hides the soft keyboard of its window.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }

    public void showKeyboard() {
        if (view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().show(WindowInsets.Type.ime());
        }
    }

    public void hideKeyboard() {
        if (view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().hide(WindowInsets.Type.ime());
        }
    }
}

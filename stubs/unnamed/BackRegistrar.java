// Stands in for androidx.activity's OnBackPressedDispatcher as the back handling names it: it is given the platform dispatcher to register its callbacks with.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface BackRegistrar {
    void register(OnBackInvokedDispatcher dispatcher);
}

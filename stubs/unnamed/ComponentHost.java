// Stands in for androidx.activity's ComponentActivity as the back handling names it: the host whose platform back dispatcher is handed on.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface ComponentHost {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}

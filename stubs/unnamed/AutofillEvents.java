// Stands in for Compose UI's autofill event sender: tells Android's AutofillManager that a virtual node appeared or went.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillEvents {
    public void send(View view, int virtualId, boolean visible) {
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        if (manager != null) {
            manager.notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    public void notifyValueChanged(View view, int virtualId, android.view.autofill.AutofillValue value) {
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        if (manager != null) {
            manager.notifyValueChanged(view, virtualId, value);
        }
    }
}

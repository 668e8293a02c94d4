// Stands in for Compose UI's autofill ContentDataValue on Android: the platform AutofillValue a field holds.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }
}

// Stands in for Compose UI's autofill ContentDataValue on Android: the platform AutofillValue a field holds.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper extends AutofillContent {
    public AutofillValueWrapper(AutofillValue value) {
        super(value);
    }
}

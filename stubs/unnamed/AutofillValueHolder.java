// Stands in for Compose UI's contentDataValue: the platform autofill value a node reports.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder extends AutofillContent {
    public AutofillValueHolder(AutofillValue value) {
        super(value);
    }
}

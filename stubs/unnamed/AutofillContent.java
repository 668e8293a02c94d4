// Stands in for Compose UI's autofill ContentDataValue: the platform AutofillValue a node holds (AutofillValueWrapper, AutofillValueHolder).
package unnamed;

import android.view.autofill.AutofillValue;

public abstract class AutofillContent {
    public final AutofillValue value;

    protected AutofillContent(AutofillValue value) {
        this.value = value;
    }
}

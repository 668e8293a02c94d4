// Stands in for Compose UI's autofill ContentType: the Android autofill hints a field's content is described by.
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class AutofillContentType {
    public static final AutofillContentType EMAIL_ADDRESS = new AutofillContentType(View.AUTOFILL_HINT_EMAIL_ADDRESS);
    public static final AutofillContentType PASSWORD = new AutofillContentType(View.AUTOFILL_HINT_PASSWORD);
    public static final AutofillContentType PHONE_NUMBER = new AutofillContentType(View.AUTOFILL_HINT_PHONE);

    public final Set<String> hints;

    public AutofillContentType(String... hints) {
        this.hints = Collections.unmodifiableSet(new java.util.LinkedHashSet<>(Arrays.asList(hints)));
    }
}

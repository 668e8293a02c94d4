// Stands in for kotlinx.serialization's missing-field check under the app's name FieldChecks.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FieldChecks {
    private FieldChecks() {
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }
}

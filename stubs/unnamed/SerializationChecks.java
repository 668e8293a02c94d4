// Stands in for kotlinx.serialization's missing-field check under the app's name SerializationChecks.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }
}

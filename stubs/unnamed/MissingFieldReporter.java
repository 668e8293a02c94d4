// Stands in for the Kotlin and kotlinx.serialization runtime helpers that generated serializers call (missing fields, unknown index, lazy).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each of the eight methods forwards to MissingFields.throwMissingFields under another name, so a
 * call to any of them always throws, whatever the masks hold.
 */
public final class MissingFieldReporter {
    private MissingFieldReporter() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void W(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void checkMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }
}

// Stands in for the Kotlin and kotlinx.serialization runtime helpers that generated serializers call (missing fields, unknown index, lazy).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementErrors {
    private ElementErrors() {
    }

    public static void throwUnknownField(int index) {
        ErrorReporter.unknownIndex(index);
    }

    public static void unknownIndex(int index) {
        ErrorReporter.unknownIndex(index);
    }
}

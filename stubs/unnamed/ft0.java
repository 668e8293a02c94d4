// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name ft0.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ft0 {
    /** Throws for an element index the serializer does not know. */
    public static void e(int index) {
        ErrorReporter.unknownIndex(index);
    }

    private ft0() {
    }

    /** Throws IllegalArgumentException with the message, e.g. a negative collection capacity. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers as SerializerErrorHelpers.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerErrorHelpers implements kotlin.jvm.functions.Function2<Integer, Object, Integer> {
    /** Throws for an element index the serializer does not know. */
    public static void e(int index) {
        ErrorReporter.unknownIndex(index);
    }

    /** The build merged a lambda under this name too: kind 1 is spacedBy's start alignment, as SpacedAlignment(1). */
    public final int kind;

    private SerializerErrorHelpers() {
        this.kind = 0;
    }

    public SerializerErrorHelpers(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, Object layoutDirection) {
        return new SpacedAlignment(kind).invoke(size, layoutDirection);
    }

    /** Throws IllegalArgumentException with the message, e.g. a negative collection capacity. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}

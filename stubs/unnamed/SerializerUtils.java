// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name SerializerUtils.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerUtils {

    private SerializerUtils() {
    }

    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer makeNullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer nullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
}

// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name BuildersUtils.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BuildersUtils {

    private BuildersUtils() {
    }

    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer makeNullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
}

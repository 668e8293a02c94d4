// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name i6.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class i6 {

    private i6() {
    }

    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer E0(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer getNullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
}

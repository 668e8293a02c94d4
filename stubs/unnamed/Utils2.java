// Stands in for Kotlin and kotlinx.serialization runtime helpers under the app's name Utils2 (lazy, nullable, missing fields).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Utils2 {
    private Utils2() {
    }

    public static LazyHolder lazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static KSerializer makeNullable(KSerializer serializer) {
        return ComposeUtils2.makeNullable(serializer);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }
}

// Stands in for kotlinx.serialization's nullable builtin under the app's name SerializerWrappers.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerWrappers {
    private SerializerWrappers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return ComposeUtils2.makeNullable(serializer);
    }
}

// Stands in for kotlinx.serialization's nullable builtin under the app's name SerializerHelpers.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return ComposeUtils2.makeNullable(serializer);
    }
}

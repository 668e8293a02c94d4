// Stands in for kotlinx.serialization's nullable builtin under the app's name BuiltinSerializers.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return ComposeUtils2.makeNullable(serializer);
    }
}

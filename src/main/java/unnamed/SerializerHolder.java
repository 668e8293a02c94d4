/*
 * Supplies UrlSerializer's shared instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return UrlSerializer.INSTANCE;
    }
}

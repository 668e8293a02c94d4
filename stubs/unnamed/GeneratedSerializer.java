// Stands in for kotlinx.serialization's GeneratedSerializer: a plugin-written serializer that lists its element serializers.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer<T> extends KSerializer<T> {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}

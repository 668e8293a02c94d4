// Stands in for kotlinx.serialization's LinkedHashMap serializer under the app's name KeyValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public class KeyValueSerializer extends MapSerializer {
    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(keySerializer, valueSerializer, kind);
    }
}

// Stands in for kotlinx.serialization's LinkedHashMap serializer under the app's name SerializerPair.
package unnamed;

import kotlinx.serialization.KSerializer;

public class SerializerPair extends MapSerializer {
    public SerializerPair(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(keySerializer, valueSerializer, kind);
    }
}

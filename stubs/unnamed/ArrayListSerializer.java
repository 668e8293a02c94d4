// Stands in for kotlinx.serialization's ArrayList serializer under the app's name ArrayListSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public class ArrayListSerializer extends CollectionSerializer {
    public ArrayListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }

    public ArrayListSerializer(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

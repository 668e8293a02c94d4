// Stands in for kotlinx.serialization's ArrayList serializer under the app's name ElementListSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public class ElementListSerializer extends CollectionSerializer {
    public ElementListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }

    public ElementListSerializer(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

// Stands in for kotlinx.serialization's ArrayList serializer under the app's name SerializerDescriptor.
package unnamed;

import kotlinx.serialization.KSerializer;

public class SerializerDescriptor extends CollectionSerializer {
    public SerializerDescriptor(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }

    public SerializerDescriptor(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

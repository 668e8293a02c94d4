// Stands in for kotlinx.serialization's ArrayList serializer under the app's name dm.
package unnamed;

import kotlinx.serialization.KSerializer;

public class dm extends CollectionSerializer {
    public dm(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }

    public dm(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

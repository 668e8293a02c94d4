// Stands in for kotlinx.serialization's internal ArrayListSerializer.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;
import unnamed.CollectionSerializer;

public final class ArrayListSerializer extends CollectionSerializer {
    public ArrayListSerializer(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

// Stands in for kotlinx.serialization's built-in Long serializer as LongSerializerRef.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface LongSerializerRef extends KSerializer {
    LongSerializer a = LongSerializer.INSTANCE;
}

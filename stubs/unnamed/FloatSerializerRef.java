// Stands in for kotlinx.serialization's built-in Float serializer as FloatSerializerRef.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface FloatSerializerRef extends KSerializer {
    FloatSerializer a = FloatSerializer.INSTANCE;
}

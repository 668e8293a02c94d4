// Stands in for kotlinx.serialization's built-in Integer serializer as IntSerializerRef.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface IntSerializerRef extends KSerializer {
    IntSerializer a = IntSerializer.INSTANCE;
}

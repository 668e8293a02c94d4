// Stands in for kotlinx.serialization's built-in String serializer as StringSerializerRef.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface StringSerializerRef extends KSerializer {
    StringSerializer a = StringSerializer.INSTANCE;
}

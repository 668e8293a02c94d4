// Stands in for kotlinx.serialization's built-in Long serializer under the app's name LongValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface LongValueSerializer extends KSerializer {
    LongSerializer INSTANCE = LongSerializer.INSTANCE;
}

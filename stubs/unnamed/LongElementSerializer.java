// Stands in for kotlinx.serialization's built-in Long serializer under the app's name LongElementSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface LongElementSerializer extends KSerializer {
    LongSerializer INSTANCE = LongSerializer.INSTANCE;
}

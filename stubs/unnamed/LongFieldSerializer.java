// Stands in for kotlinx.serialization's built-in Long serializer under the app's name LongFieldSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface LongFieldSerializer extends KSerializer {
    LongSerializer INSTANCE = LongSerializer.INSTANCE;
}

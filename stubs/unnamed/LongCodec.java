// Stands in for kotlinx.serialization's built-in Long serializer under the app's name LongCodec.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface LongCodec extends KSerializer {
    LongSerializer INSTANCE = LongSerializer.INSTANCE;
}

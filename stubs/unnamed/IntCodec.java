// Stands in for kotlinx.serialization's built-in Integer serializer under the app's name IntCodec.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface IntCodec extends KSerializer {
    IntSerializer INSTANCE = IntSerializer.INSTANCE;
}

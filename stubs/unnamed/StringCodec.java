// Stands in for kotlinx.serialization's built-in String serializer under the app's name StringCodec.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface StringCodec extends KSerializer {
    StringSerializer INSTANCE = StringSerializer.INSTANCE;
}

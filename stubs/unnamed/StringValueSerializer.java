// Stands in for kotlinx.serialization's built-in String serializer under the app's name StringValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface StringValueSerializer extends KSerializer {
    StringSerializer INSTANCE = StringSerializer.INSTANCE;
}

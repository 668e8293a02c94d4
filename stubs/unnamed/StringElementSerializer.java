// Stands in for kotlinx.serialization's built-in String serializer under the app's name StringElementSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface StringElementSerializer extends KSerializer {
    StringSerializer INSTANCE = StringSerializer.INSTANCE;
}

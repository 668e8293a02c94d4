// Stands in for kotlinx.serialization's built-in String serializer under the app's name StringFieldSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface StringFieldSerializer extends KSerializer {
    StringSerializer INSTANCE = StringSerializer.INSTANCE;
}

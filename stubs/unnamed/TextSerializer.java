// Stands in for kotlinx.serialization's built-in String serializer under the app's name TextSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TextSerializer extends KSerializer {
    StringSerializer INSTANCE = StringSerializer.INSTANCE;
}

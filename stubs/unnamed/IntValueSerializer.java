// Stands in for kotlinx.serialization's built-in Integer serializer under the app's name IntValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface IntValueSerializer extends KSerializer {
    IntSerializer INSTANCE = IntSerializer.INSTANCE;
}

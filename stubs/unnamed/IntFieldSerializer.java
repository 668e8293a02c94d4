// Stands in for kotlinx.serialization's built-in Integer serializer under the app's name IntFieldSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface IntFieldSerializer extends KSerializer {
    IntSerializer INSTANCE = IntSerializer.INSTANCE;
}

// Stands in for kotlinx.serialization's built-in Integer serializer under the app's name IntElementSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface IntElementSerializer extends KSerializer {
    IntSerializer INSTANCE = IntSerializer.INSTANCE;
}

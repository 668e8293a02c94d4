// Stands in for kotlinx.serialization's built-in Int serializer under the app's name TrendValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TrendValueSerializer extends KSerializer {
    IntSerializer INSTANCE = IntSerializer.INSTANCE;
}

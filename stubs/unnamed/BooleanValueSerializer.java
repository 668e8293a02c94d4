// Stands in for kotlinx.serialization's built-in Boolean serializer under the app's name BooleanValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface BooleanValueSerializer extends KSerializer {
    BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;
}

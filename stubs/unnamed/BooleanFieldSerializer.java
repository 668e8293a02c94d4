// Stands in for kotlinx.serialization's built-in Boolean serializer under the app's name BooleanFieldSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface BooleanFieldSerializer extends KSerializer {
    BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;
}

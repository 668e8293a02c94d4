// Stands in for kotlinx.serialization's built-in Boolean serializer under the app's name BooleanElementSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface BooleanElementSerializer extends KSerializer {
    BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;
}

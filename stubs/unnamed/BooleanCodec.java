// Stands in for kotlinx.serialization's built-in Boolean serializer under the app's name BooleanCodec.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface BooleanCodec extends KSerializer {
    BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;
}

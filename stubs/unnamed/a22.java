// Stands in for kotlinx.serialization's built-in Long serializer under the app's name a22.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface a22 extends KSerializer {
    LongSerializer a = LongSerializer.INSTANCE;
}

// Stands in for kotlinx.serialization's built-in Integer serializer under the app's name ml1.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ml1 extends KSerializer {
    IntSerializer a = IntSerializer.INSTANCE;
}

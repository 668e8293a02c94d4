// Stands in for kotlinx.serialization's built-in Float serializer under the app's name h01.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface h01 extends KSerializer {
    FloatSerializer a = FloatSerializer.INSTANCE;
}

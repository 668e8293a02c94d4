// Stands in for kotlinx.serialization's built-in Boolean serializer under the app's name xr.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface xr extends KSerializer {
    BooleanSerializer a = BooleanSerializer.INSTANCE;
}

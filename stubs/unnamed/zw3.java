// Stands in for kotlinx.serialization's built-in String serializer under the app's name zw3.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface zw3 extends KSerializer {
    StringSerializer a = StringSerializer.INSTANCE;
}

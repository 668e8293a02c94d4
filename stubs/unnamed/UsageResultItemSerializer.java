// Stands in for kotlinx.serialization's built-in String serializer under the app's name UsageResultItemSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface UsageResultItemSerializer extends KSerializer {
    StringSerializer instance = StringSerializer.INSTANCE;
}

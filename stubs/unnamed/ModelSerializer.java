// Stands in for kotlinx.serialization's JsonElementSerializer under the app's name ModelSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ModelSerializer extends KSerializer {
    JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * JsonElementSerializer under the name the settings serializers use.
 */
public interface JsonValueSerializer extends KSerializer {
    JsonElementSerializer instance = JsonElementSerializer.INSTANCE;
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * JsonElementSerializer under its short name.
 */
public interface JsonElementSerializerRef extends KSerializer {
    JsonElementSerializer a = JsonElementSerializer.INSTANCE;
}

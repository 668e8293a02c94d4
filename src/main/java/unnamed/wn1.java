package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * JsonElementSerializer under its short name.
 */
public interface wn1 extends KSerializer {
    JsonElementSerializer a = JsonElementSerializer.INSTANCE;
}

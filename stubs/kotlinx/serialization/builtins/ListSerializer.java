// Stands in for kotlinx.serialization's ListSerializer(element) builtin.
package kotlinx.serialization.builtins;

import kotlinx.serialization.KSerializer;
import unnamed.CollectionSerializer;

public final class ListSerializer extends CollectionSerializer {
    public ListSerializer(KSerializer elementSerializer) {
        super(elementSerializer, 0);
    }
}

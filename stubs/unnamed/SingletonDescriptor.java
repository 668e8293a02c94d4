// Stands in for kotlinx.serialization's LinkedHashMap serializer under the app's name SingletonDescriptor.
package unnamed;

import kotlinx.serialization.KSerializer;

public class SingletonDescriptor extends MapSerializer {
    public SingletonDescriptor(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(keySerializer, valueSerializer, kind);
    }
}

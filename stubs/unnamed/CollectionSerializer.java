// Stands in for kotlinx.serialization's list and set serializers: kind 0 reads into an ArrayList, 1 a HashSet, 2 a LinkedHashSet.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class CollectionSerializer implements KSerializer {
    public final KSerializer elementSerializer;
    public final int kind;
    public final SerialDescriptor descriptor;

    public CollectionSerializer(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        String name = kind == 0 ? "kotlin.collections.ArrayList" : kind == 1 ? "kotlin.collections.HashSet" : "kotlin.collections.LinkedHashSet";
        this.descriptor = new CollectionDescriptor(name, elementSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Collection collection = (Collection) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, collection.size());
        int index = 0;
        for (Object element : collection) {
            composite.encodeSerializableElement(descriptor, index++, elementSerializer, element);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Collection result = kind == 0 ? new ArrayList() : kind == 1 ? new HashSet() : new LinkedHashSet();
        // Never asks decodeSequentially, unlike kotlinx's collection serializers, which read a
        // known-size run without element indices when the decoder allows it. Each element is
        // appended, where kotlinx's list serializer inserts it at its decoded index.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeElementDecoder.DECODE_DONE) {
                break;
            }
            result.add(composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return result;
    }

    static final class CollectionDescriptor extends DescriptorBase {
        private final String serialName;

        CollectionDescriptor(String serialName, SerialDescriptor elementDescriptor) {
            super(elementDescriptor);
            this.serialName = serialName;
        }

        @Override
        public String getSerialName() {
            return serialName;
        }
    }
}

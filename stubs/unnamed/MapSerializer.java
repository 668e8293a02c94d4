// Stands in for kotlinx.serialization's map serializers: keys and values by their serializers, read into a LinkedHashMap (kind 1) or a HashMap.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class MapSerializer implements KSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final int kind;
    public final SerialDescriptor descriptor;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
        String name = kind == 1 ? "kotlin.collections.LinkedHashMap" : "kotlin.collections.HashMap";
        this.descriptor = new MapDescriptor(name, keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this(keySerializer, valueSerializer, 1);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** Entries are written as alternating key and value elements. */
    @Override
    public void serialize(Encoder encoder, Object value) {
        Map<Object, Object> map = (Map<Object, Object>) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Map.Entry<Object, Object> e : map.entrySet()) {
            composite.encodeSerializableElement(descriptor, index++, keySerializer, e.getKey());
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, e.getValue());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Map<Object, Object> result = kind == 1 ? new LinkedHashMap<>() : new HashMap<>();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only the element-index loop is read here; the library first asks decodeSequentially and,
        // when it is true, reads that many entries without indices, which this stub never does.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeElementDecoder.DECODE_DONE) {
                break;
            }
            Object key = composite.decodeSerializableElement(descriptor, index, keySerializer, null);
            int valueIndex = composite.decodeElementIndex(descriptor);
            if (valueIndex != index + 1) {
                throw new kotlinx.serialization.SerializationException("Value must follow key in a map, index for key: " + index + ", returned index for value: " + valueIndex);
            }
            // A repeated key with a non-primitive value is decoded here from null and replaces the
            // old value; the library passes the previous value in so the two are merged.
            result.put(key, composite.decodeSerializableElement(descriptor, valueIndex, valueSerializer, null));
        }
        composite.endStructure(descriptor);
        return result;
    }

    static final class MapDescriptor implements SerialDescriptor {
        private final String serialName;
        private final SerialDescriptor keyDescriptor;
        private final SerialDescriptor valueDescriptor;

        MapDescriptor(String serialName, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
            this.serialName = serialName;
            this.keyDescriptor = keyDescriptor;
            this.valueDescriptor = valueDescriptor;
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public Object getKind() {
            return SerialKind.MAP;
        }

        @Override
        public int getElementsCount() {
            return 2;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            return Integer.parseInt(name);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            // A negative index is not rejected here, unlike the library, which requires index >=
            // 0.
            return index % 2 == 0 ? keyDescriptor : valueDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }
    }
}

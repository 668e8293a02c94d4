// Stands in for kotlinx.serialization's PrimitiveArraySerializer: a primitive array read element by element into a growable
// builder, and written as a collection of its elements.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class PrimitiveArraySerializerBase implements KSerializer {
    /** The element's serial name plus "Array", for example "kotlin.CharArray". */
    public final ArraySerialDescriptor descriptor;

    public PrimitiveArraySerializerBase(KSerializer elementSerializer) {
        this.descriptor = new ArraySerialDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract ByteBufferBase builder();

    public abstract void writeContent(CompositeElementEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ByteBufferBase builder = builder();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        if (input.decodeSequentially()) {
            // A negative collection size reads no elements here and gives an empty array, unlike
            // kotlinx.serialization, which rejects it with IllegalArgumentException because
            // sequential decoding needs the size in advance.
            int size = input.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                readElement(input, i, builder);
            }
        } else {
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeElementDecoder.DECODE_DONE) {
                    break;
                }
                readElement(input, index, builder);
            }
        }
        input.endStructure(descriptor);
        return builder.toArray();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder output = encoder.beginCollection(descriptor, size);
        writeContent(output, value, size);
        output.endStructure(descriptor);
    }
}

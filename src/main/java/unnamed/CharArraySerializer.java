package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializerBase {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        char[] content = (char[]) obj;
        content.getClass();
        return content.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        CharArrayAccumulator builder = (CharArrayAccumulator) obj;
        builder.getClass();
        char decodeCharElement = decoder.decodeCharElement(this.descriptor, i);
        ByteBufferBase.ensureCapacity(builder);
        char[] cArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        cArr[i2] = decodeCharElement;
    }

    @Override
    public final ByteBufferBase builder() {
        char[] bufferWithData = new char[10];
        CharArrayAccumulator accumulator = new CharArrayAccumulator();
        accumulator.buffer = bufferWithData;
        accumulator.position = 0;
        return accumulator;
    }

    @Override
    public final void writeContent(CompositeElementEncoder encoder, Object obj, int i) {
        char[] content = (char[]) obj;
        encoder.getClass();
        content.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(this.descriptor, i2, content[i2]);
        }
    }

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}

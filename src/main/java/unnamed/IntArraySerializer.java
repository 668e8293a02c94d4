/*
 * Serializes int arrays one element at a time through the primitive-array base class. i starts
 * decoding with an IntArrayDecodeBuilder that holds a 10-slot array and a count of 0. f reads one
 * int at the given index with decoder.y and appends it to that builder. d reports an array's
 * length, and j writes the first size elements with encoder.p, each with its position and the
 * descriptor b.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializerCore {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializerRef.a);

    @Override
    public final int d(Object object) {
        // getClass makes a null array throw NullPointerException before length is read.
        int[] buffer = (int[])object;
        buffer.getClass();
        return buffer.length;
    }

    @Override
    public final void f(IndexedElementDecoder decoder, int index, Object builder) {
        IntArrayDecodeBuilder builder2 = (IntArrayDecodeBuilder)builder;
        builder2.getClass();
        // PrimitiveArrayBuilder2.c runs before the write. The value then goes at position b, and b advances by one.
        int element = decoder.y(this.b, index);
        PrimitiveArrayBuilder2.c(builder2);
        builder2.a[builder2.b++] = element;
    }

    @Override
    public final PrimitiveArrayBuilder2 i() {
        // Starting capacity is 10; f calls PrimitiveArrayBuilder2.c before every append.
        int[] iArr = new int[10];
        IntArrayDecodeBuilder builder = new IntArrayDecodeBuilder();
        builder.a = iArr;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void j(ShortCompositeEncoder encoder, Object object, int size) {
        int[] arr = (int[])object;
        encoder.getClass();
        arr.getClass();
        // Only indices 0 to size-1 are written; a size larger than arr.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < size; ++i2) {
            PrimitiveArrayDescriptorBase descriptor = this.b;
            encoder.p(i2, arr[i2], descriptor);
        }
    }

    public IntArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends cx2 {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(ml1.a);

    /**
     * The element count is the whole array length.
     */
    @Override
    public final int d(Object object) {
        int[] buffer = (int[])object;
        buffer.getClass();
        return buffer.length;
    }

    @Override
    public final void f(b70 decoder, int index, Object builder) {
        zk1 builder2 = (zk1)builder;
        builder2.getClass();
        // ax2.c runs before the write. The value then goes at position b, and b advances by one.
        int element = decoder.y(this.b, index);
        ax2.c(builder2);
        builder2.a[builder2.b++] = element;
    }

    @Override
    public final ax2 i() {
        // A fresh builder starts with room for 10 elements and a size of 0.
        int[] iArr = new int[10];
        zk1 builder = new zk1();
        builder.a = iArr;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void j(c70 encoder, Object object, int size) {
        int[] arr = (int[])object;
        encoder.getClass();
        arr.getClass();
        // Only the first size elements are encoded. size must not exceed arr.length.
        for (int i2 = 0; i2 < size; ++i2) {
            bx2 descriptor = this.b;
            encoder.p(i2, arr[i2], descriptor);
        }
    }

    public IntArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}

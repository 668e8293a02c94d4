// Stands in for kotlinx.serialization's PrimitiveArraySerializer under its short names (PrimitiveArraySerializerBase is the fullest type).
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class PrimitiveArraySerializerCore extends PrimitiveArraySerializerBase {
    /** The array's descriptor. */
    public final PrimitiveArrayDescriptorBase b;

    public PrimitiveArraySerializerCore(KSerializer elementSerializer) {
        super(elementSerializer);
        this.b = this.descriptor;
    }

    /** collectionSize */
    public abstract int d(Object array);

    /** readElement */
    public abstract void f(IndexedElementDecoder decoder, int index, Object builder);

    /** builder */
    public abstract PrimitiveArrayBuilder2 i();

    /** writeContent */
    public abstract void j(ShortCompositeEncoder encoder, Object array, int size);

    @Override
    public int collectionSize(Object array) {
        return d(array);
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object builder) {
        f((IndexedElementDecoder) decoder, index, builder);
    }

    @Override
    public ByteBufferBase builder() {
        return i();
    }

    @Override
    public void writeContent(CompositeElementEncoder encoder, Object array, int size) {
        j((ShortCompositeEncoder) encoder, array, size);
    }
}

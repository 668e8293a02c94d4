// Stands in for kotlinx.serialization's PrimitiveArraySerializer under its short names (PrimitiveArraySerializerBase is the fullest type).
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class cx2 extends PrimitiveArraySerializerBase {
    /** The array's descriptor. */
    public final bx2 b;

    public cx2(KSerializer elementSerializer) {
        super(elementSerializer);
        this.b = this.descriptor;
    }

    /** collectionSize */
    public abstract int d(Object array);

    /** readElement */
    public abstract void f(b70 decoder, int index, Object builder);

    /** builder */
    public abstract ax2 i();

    /** writeContent */
    public abstract void j(c70 encoder, Object array, int size);

    @Override
    public int collectionSize(Object array) {
        return d(array);
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object builder) {
        f((b70) decoder, index, builder);
    }

    @Override
    public ByteBufferBase builder() {
        return i();
    }

    @Override
    public void writeContent(CompositeElementEncoder encoder, Object array, int size) {
        j((c70) encoder, array, size);
    }
}

// Stands in for kotlinx.serialization's PrimitiveArrayBuilder under its short name (ByteBufferBase is the fullest type).
package unnamed;

public abstract class PrimitiveArrayBuilder2 extends ByteBufferBase {
    /** Grows room for one more element. */
    public static void c(PrimitiveArrayBuilder2 builder) {
        ensureCapacity(builder);
    }
}

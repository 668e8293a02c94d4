// Stands in for kotlinx-serialization's PrimitiveArrayBuilder: a growable primitive array that decoding fills.
package unnamed;

public abstract class ByteBufferBase {
    public abstract void ensureCapacity(int capacity);

    /** Grows room for one more element. */
    public static void ensureCapacity(ByteBufferBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }

    // The builders name their size and their result differently; each overrides one name of a
    // ring, and any name reaches it.
    public int size() {
        return getSize();
    }

    public int getSize() {
        return size();
    }

    public Object toArray() {
        return snapshot();
    }

    public Object snapshot() {
        return toShortArray();
    }

    public Object toShortArray() {
        return toArray();
    }
}

/*
 * Holds a byte array reference together with an offset and a length that mark a region of it, with
 * no bounds check.
 */
package unnamed;

/** 字节数组的视图，携带偏移与长度 */
public final class ByteSlice {
    public final int offset;
    public final int length;
    public final byte[] data;

    public ByteSlice(byte[] data, int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.data = data;
    }
}

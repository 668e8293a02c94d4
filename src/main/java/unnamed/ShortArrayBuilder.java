package unnamed;

import java.util.Arrays;

/**
 * A growable short array in which only the first size elements count.
 */
public final class ShortArrayBuilder extends ByteBufferBase {
    public short[] buffer;
    public int size;

    @Override // unnamed.ByteBufferBase
    public final Object toShortArray() {
        // Copies only the first size elements into the result.
        short[] sArrCopyOf = Arrays.copyOf(this.buffer, this.size);
        return new ShortArrayValue(sArrCopyOf);
    }

    @Override // unnamed.ByteBufferBase
    public final void ensureCapacity(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Grows to the larger of the request and double the current length; for example,
            // length 8 with request 10 gives 16, and request 20 gives 20. Nothing is copied when
            // the array is already large enough.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(sArr, i);
        }
    }

    @Override // unnamed.ByteBufferBase
    public final int getSize() {
        return this.size;
    }
}

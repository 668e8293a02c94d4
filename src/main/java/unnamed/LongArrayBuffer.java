/*
 * A growable buffer of longs in which size counts the slots in use; toArray copies only those
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer extends ByteBufferBase {
    public int size;
    public long[] values;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.values;
        // Grows to the larger of the request and double the current length: length 4 asked for 5
        // becomes 8, and asked for 20 becomes 20.
        if (jArr.length < i) {
            int iLength = jArr.length * 2;
            if (i < iLength) {
                i = iLength;
            }
            this.values = Arrays.copyOf(jArr, i);
        }
    }
}

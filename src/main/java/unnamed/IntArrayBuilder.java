/*
 * Growable int buffer: callers write into data and size directly, ensureCapacity enlarges data,
 * and snapshot returns a copy of just the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ByteBufferBase {
    public int[] data;
    public int size;

    @Override // unnamed.ByteBufferBase
    public final Object snapshot() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override // unnamed.ByteBufferBase
    public final void ensureCapacity(int i) {
        int[] current = this.data;
        if (current.length < i) {
            // Grows to the larger of double the current length and the request. A length of 4 with
            // a request of 5 gives 8; a request of 20 gives 20. size is left unchanged.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            this.data = Arrays.copyOf(current, length);
        }
    }

    @Override // unnamed.ByteBufferBase
    public final int size() {
        return this.size;
    }
}

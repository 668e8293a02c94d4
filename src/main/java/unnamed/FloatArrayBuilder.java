/*
 * Growable float buffer in which data holds the elements and size counts how many are in use;
 * toArray copies only the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ByteBufferBase {
    public float[] data;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] current = this.data;
        if (current.length < i) {
            int length = current.length * 2;
            // Grows to the larger of double the current length and the request, e.g. length 8 with
            // a request of 10 gives 16, and a request of 20 gives 20.
            this.data = Arrays.copyOf(current, i < length ? length : i);
        }
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }
}

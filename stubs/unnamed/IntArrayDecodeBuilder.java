// Stands in for kotlinx.serialization's IntArrayBuilder: the ints an IntArray decoding has read so far (a) and their count (b).
package unnamed;

import java.util.Arrays;

public final class IntArrayDecodeBuilder extends PrimitiveArrayBuilder2 {
    public int[] a;
    public int b;

    @Override
    public void ensureCapacity(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 2));
        }
    }

    @Override
    public int getSize() {
        return b;
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(a, b);
    }
}

// Stands in for kotlinx.serialization's CharArrayBuilder: the chars a CharArray decoding has read so far.
package unnamed;

import java.util.Arrays;

public final class CharArrayAccumulator extends ByteBufferBase {
    public char[] buffer;
    public int position;

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return position;
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(buffer, position);
    }
}

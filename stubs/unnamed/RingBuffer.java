// Stands in for androidx.collection's MutableLongIntMap under the app's name: int values by long key.
package unnamed;

import java.util.HashMap;

public final class RingBuffer {
    final HashMap<Long, Integer> map;

    public RingBuffer(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1));
    }
}

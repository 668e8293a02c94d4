// Stand-in for androidx.collection's IntObjectMap (the read side of FlatHashTable): metadata a (one control byte a
// slot, eight to a long: 0x80 empty, 0xFE deleted, 0xFF end, 0..127 full with the key hash's low 7 bits), keys b,
// values c, capacity d (a power of two less one) and size e.
package unnamed;

public abstract class IntObjectMapBase {
    public long[] a;
    public int[] b;
    public Object[] c;
    public int d;
    public int e;

    // The value stored for the key, or null. Probing runs group by group from the key hash's upper bits until a
    // group holds an empty slot.
    public final Object get(int key) {
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        long h2 = hash & 0x7f;
        int capacity = this.d;
        int offset = (hash >>> 7) & capacity;
        int step = 0;
        while (true) {
            long group = 0L;
            for (int i = 7; i >= 0; i--) {
                int slot = offset + i;
                group = (group << 8) | ((this.a[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL);
            }
            for (int i = 0; i < 8; i++) {
                long control = (group >>> (i << 3)) & 0xffL;
                if (control == h2) {
                    int index = (offset + i) & capacity;
                    if (this.b[index] == key) {
                        return this.c[index];
                    }
                }
            }
            for (int i = 0; i < 8; i++) {
                if (((group >>> (i << 3)) & 0xffL) == 0x80L) {
                    return null;
                }
            }
            step += 8;
            offset = (offset + step) & capacity;
        }
    }

    public final int getSize() {
        return this.e;
    }
}

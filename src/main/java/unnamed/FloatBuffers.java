/*
 * Holds a shared zero-length float array; the static initializer also builds a group table sized
 * for a zero capacity before assigning it.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatBuffers {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] jArr = EmptyGroups.EMPTY;
        int capacity = EmptyGroups.capacityFor(0);
        int max = capacity > 0 ? Math.max(7, EmptyGroups.normalize(capacity)) : 0;
        if (max != 0) {
            // Rounds the slot count plus a spare group up to whole eight-byte longs; for example,
            // max 7 gives 22 & -8 = 16, shifted to 2 longs.
            int i2 = ((max + 15) & (-8)) >> 3;
            jArr = new long[i2];
            Arrays.fill(jArr, 0, i2, -9187201950435737472L);
        }
        int i3 = max >> 3;
        int i4 = (max & 7) << 3;
        long group = jArr[i3];
        long mask = 255L << i4;
        jArr[i3] = (group & (~mask)) | mask;
        float[] fArr = new float[max];
        EMPTY_FLOATS = new float[0];
    }
}

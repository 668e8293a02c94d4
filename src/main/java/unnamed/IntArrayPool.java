/*
 * Object pool of int arrays. create builds a new 768-slot array with every entry set to -1. reset
 * refills any array over its full length with -1 and returns the same instance, so a reused array
 * carries no stale indices.
 */
package unnamed;

import java.util.Arrays;

/** Pool of 768-element int arrays whose entries start at -1. */
public final class IntArrayPool extends InstancePool {
    @Override
    public final Object reset(Object obj) {
        int[] iArr = (int[]) obj;
        Arrays.fill(iArr, 0, iArr.length, -1);
        return iArr;
    }

    public IntArrayPool(int i) {
        super(i);
    }

    @Override
    public final Object create() {
        int[] iArr = new int[768];
        int i = 0;
        while (i < 768) {
            iArr[i] = -1;
            i++;
        }
        return iArr;
    }
}

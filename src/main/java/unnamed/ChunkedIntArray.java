package unnamed;

import java.util.ArrayList;

/**
 * Int storage split into int[] chunks of 768 entries each.
 */
public final class ChunkedIntArray {
    public ArrayList chunks;

    /**
     * Index 1000 reads chunk 1, slot 232; the chunk must already be in the list.
     */
    public final int getAt(int index) {
        return ((int[]) chunks.get(index / 768))[index % 768];
    }

    public final void setAt(int index, int value) {
        ((int[]) chunks.get(index / 768))[index % 768] = value;
    }
}

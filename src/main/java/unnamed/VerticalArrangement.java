/*
 * Arranger that packs children back to back in order. Mode 0 ends them flush at totalSize and any
 * other mode starts them at 0; the only constructor sets mode 1, so the top path is taken. For
 * example, sizes 10 and 20 in 100 give 0 and 10 at the top, or 70 and 80 at the bottom.
 */
package unnamed;

public final class VerticalArrangement implements Arranger {
    public final int mode;

    public VerticalArrangement() {
        mode = 1;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {

        switch (mode) {
            case 0:
                int i = 0;
                for (int i6 : sizes) {
                    i += i6;
                }
                int length2 = sizes.length;
                // If the sizes add up to more than totalSize, the first position is negative.
                int i7 = totalSize - i;
                int i8 = 0;
                int i9 = 0;
                while (i8 < length2) {
                    int i10 = sizes[i8];
                    outPositions[i9] = i7;
                    i7 += i10;
                    i8++;
                    i9++;
                }
                return;

            default:
                int length = sizes.length;

                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                while (i3 < length) {
                    int i5 = sizes[i3];
                    outPositions[i4] = i2;
                    i2 += i5;
                    i3++;
                    i4++;
                }
                return;
        }

    }

    @Override
    public final String toString() {

        // The text matches the placement branch in arrange: mode 0 is Bottom and every other mode
        // is Top.
        switch (mode) {
            case 0:
                return "Arrangement#Bottom";

            default:
                return "Arrangement#Top";
        }
    }
}

/*
 * Builds hex lookup tables in its static initializer. It also offers a hash that ignores ASCII
 * case and a helper that throws for a bad digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class HexNumbers {
    public static final int SEED;

    static {
        SEED = 0;
        ScrollHelpers.f(HttpMethodDefaults.k, new MethodCharTreeKeys(26), new MethodCharTreeKeys(10));
        int index = 0;
        // Value of each byte as a hex digit, or -1 when it is not one.
        IntRange intRange = new IntRange(0, 255, 1);
        ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            int nextInt = ((IntRangeIterator) it).nextInt();
            long j = (long) nextInt;
            // Maps '0'-'9' by subtracting 48, 'a'-'f' by subtracting 87 and 'A'-'F' by subtracting
            // 55; for example, 'a' (97) gives 10, 'F' (70) gives 15, and 'g' gives -1.
            arrayList.add(Long.valueOf((48 > nextInt || nextInt >= 58) ? (97 > nextInt || nextInt >= 103) ? (65 > nextInt || nextInt >= 71) ? -1L : j - 55 : j - 87 : j - 48));
        }
        CollectionUtils.toLongArray(arrayList);
        // Lowercase hex digit characters for the values 0..15.
        IntRange digitRange = new IntRange(0, 15, 1);
        ArrayList digits = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(digitRange, 10));
        Iterator it2 = digitRange.iterator();
        while (it2.hasNext()) {
            int nextInt = ((IntRangeIterator) it2).nextInt();
            if (nextInt < 10) {
                nextInt += 48;
            } else {
                // For 10..15 it adds 97 and then takes 10 back, so 10 becomes 'a' (97) and 15
                // becomes 'f' (102).
                nextInt += 97;
                nextInt = (char) ((char) nextInt - 10);
            }
            digits.add(Byte.valueOf((byte) nextInt));
        }
        byte[] hexDigits = new byte[digits.size()];
        int size = digits.size();
        int i = 0;
        while (i < size) {
            Object digit = digits.get(i);
            i++;
            hexDigits[index] = ((Number) digit).byteValue();
            index++;
        }
    }

    /**
     * Hashes the chars from i inclusive to i2 exclusive with multiplier 31, folding only ASCII
     * 'A'-'Z' to lowercase; "AB" and "ab" both give 97*31+98 = 3105.
     */
    public static final int caseInsensitiveHash(CharSequence charSequence, int i, int i2) {
        charSequence.getClass();
        int i3 = 0;
        // An empty range returns 0; long inputs wrap silently in int arithmetic.
        while (i < i2) {
            int charAt = charSequence.charAt(i);
            if (65 <= charAt && charAt < 91) {
                charAt += 32;
            }
            i3 = (i3 * 31) + charAt;
            i++;
        }
        return i3;
    }

    /**
     * Always throws; the message names the text, the offending char and its index.
     */
    public static final void throwInvalidDigit(TextBuffer textBuffer, int i) {
        throw new NumberFormatException("Invalid number: " + textBuffer + ", wrong digit: " + textBuffer.charAt(i) + " at position " + i);
    }
}

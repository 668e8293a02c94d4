/*
 * Arithmetic on integers held as ten signed long limbs. A carry out of the top limb is folded into
 * limb 0 times 19, so values are kept modulo 2^255 − 19. add, subtract and multiply each return a
 * new array finished by carryReduce. pow chains multiply, and normalize yields the unique
 * representative below the modulus. The static initializer builds its constants from hex bytes
 * with these same methods.
 */
package unnamed;

import java.util.Arrays;

// Field elements are stored as ten limbs of alternating 26 and 25 bits.
public abstract class Curve25519Field {
    /**
     * Starting bit of each limb, the running sum of widths 26, 25, 26 and so on; for example limb
     * 2 starts at 26 + 25 = 51.
     */
    public static final int[] limbBitOffsets = new int[]{
        0, 26, 51, 77, 102, 128, 153, 179, 204, 230
    };

    public static final long[] emptyLimbs = new long[10];
    public static final long[] oneLimbs;
    public static final byte[] constantD;
    public static final long[] constantE;
    public static final long[] constantF;
    public static final long[] constantG;

    static {
        long[] one = new long[10];
        one[0] = 1L;
        oneLimbs = one;
        // pow reads these arrays as 32 little-endian bytes, so the first hex pair is the lowest
        // byte.
        byte[] exponentE = hexToBytes("eb" + HexStrings.repeat(30, "ff") + "7f");
        constantD = hexToBytes("fd" + HexStrings.repeat(30, "ff") + "0f");
        byte[] exponentG = hexToBytes("fb" + HexStrings.repeat(30, "ff") + "1f");
        long[] subtrahend = new long[10];
        subtrahend[0] = 121665L;
        // Subtracting from ten zero limbs gives the field negation of 121665.
        long[] negated = subtract(new long[10], subtrahend);
        long[] base = new long[10];
        base[0] = 121666L;
        constantE = multiply(negated, pow(base, exponentE));
        // constantF is twice constantE, so constantE must already be assigned.
        constantF = add(constantE, constantE);
        long[] two = new long[10];
        two[0] = 2L;
        constantG = pow(two, exponentG);
    }

    public static long[] add(long[] a, long[] b) {
        a.getClass();
        b.getClass();
        long[] z = new long[10];
        for (int i = 0; i < 10; ++i) z[i] = a[i] + b[i];
        carryReduce(z);
        return z;
    }

    /**
     * Limbs may go negative here; carryReduce's arithmetic shifts then borrow from the next limb.
     */
    public static long[] subtract(long[] a, long[] b) {
        a.getClass();
        b.getClass();
        long[] z = new long[10];
        for (int i = 0; i < 10; ++i) z[i] = a[i] - b[i];
        carryReduce(z);
        return z;
    }

    /**
     * Schoolbook product over all 100 limb pairs. A pair whose indices sum to 10 or more lies at
     * bit 255 or above, and because 2^255 is congruent to 19, it is added into limb i + j − 10
     * times 19.
     */
    public static long[] multiply(long[] a, long[] b) {
        a.getClass();
        b.getClass();
        long[] z = new long[10];
        for (int i = 0; i < 10; ++i) {
            long v = a[i];
            // Two odd limbs meet with a doubled weight.
            long doubled = i % 2 == 1 ? 2L * v : v;

            for (int j = 0; j < 10; ++j) {
                long product = (j % 2 == 1 ? doubled : v) * b[j];
                int them = i + j;
                if (them < 10) z[them] += product;
                else z[them - 10] = z[them - 10] + 19L * product;
            }
        }

        carryReduce(z);
        return z;
    }

    /**
     * A single carry pass in place. Each limb keeps its low 26 or 25 bits and moves the rest up,
     * for example z[0] = 2^26 + 5 becomes 5 and adds 1 to z[1]. The final step carries limb 0
     * again, since adding 19 times limb 9's overflow can push it past 26 bits.
     */
    public static void carryReduce(long[] z) {
        for (int i = 0; i < 9; ++i) {
            boolean oddIndex = i % 2 != 0;

            int shift = oddIndex ? 25 : 26;

            long amt = z[i] >> shift;
            z[i] = z[i] - (amt << shift);
            z[i + 1] = z[i + 1] + amt;
        }

        {
            long amt = z[9] >> 25;
            z[9] = z[9] - (amt << 25);
            z[0] = z[0] + 19L * amt;
        }

        {
            long amt = z[0] >> 26;
            z[0] = z[0] - (amt << 26);
            z[1] = z[1] + amt;
        }
    }

    /**
     * Square-and-multiply from bit 255 down to bit 0 of e, where bit n sits in e[n / 8] at
     * position n % 8, so e needs at least 32 bytes. All 256 squarings run whatever the bits are.
     */
    public static long[] pow(long[] y, byte[] e) {
        e.getClass();
        long[] z = new long[10];
        z[0] = 1;
        int pos = (255) + 1;

        while (-1 < --pos) {
            z = multiply(z, z);

            int b = e[pos >>> 3] & 0xFF;
            boolean isOneBit = 1 == (b >>> (pos & 7) & 1);
            if (isOneBit) z = multiply(z, y);
        }
        return z;
    }

    /**
     * Two hex digits make each byte, and values above 127 wrap negative; for example ff becomes
     * -1.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] r = new byte[hex.length() / 2];

        for (int i = 0; i < r.length; i++) {
            EffectRunner.checkRadix(16);
            String k = hex.substring(i * 2, i * 2 + 2);
            r[i] = (byte) Integer.parseInt(k, 16);
        }
        return r;
    }

    /**
     * Works on a copy and repeats carry passes, folding limb 9's overflow times 19 into limb 0,
     * until nothing overflows.
     */
    public static long[] normalize(long[] a) {
        a = Arrays.copyOf(a, a.length);
        while (true) {
            for (int i = 0; i < 9; ++i) {
                boolean oddIndex = i % 2 != 0;

                int shift = oddIndex ? 25 : 26;

                long amt = a[i] >> shift;
                a[i] = a[i] - (amt << shift);
                a[i + 1] = a[i + 1] + amt;
            }

            long amt = a[9] >> 25;
            a[9] = a[9] - (amt << 25);
            // Adding 19 overflows bit 255 exactly when a is at least 2^255 − 19, and then the
            // stripped sum, equal to a minus the modulus, is returned instead.
            if (amt == 0) {
                long[] b = Arrays.copyOf(a, a.length);
                b[0] += 19L;
                for (int i = 0; i < 9; ++i) {
                    boolean oddIndex = i % 2 != 0;

                    int shift = oddIndex ? 25 : 26;

                    long ma = b[i] >> shift;
                    b[i] = b[i] - (ma << shift);
                    b[i + 1] = b[i + 1] + ma;
                }

                long top = b[9] >> 25;
                if (top == 0) {
                    return a;
                }
                b[9] = b[9] - (top << 25);
                return b;
            }
            a[0] = 19L * amt + a[0];
        }
    }
}

/*
 * SHA-256 state and compression step. The static arrays hold the standard's eight initial hash
 * words and 64 round constants. Each instance starts from its own copy of the initial hash, and
 * processBlock folds one 64-byte block into that state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Sha256Digest {
    public static final int[] INITIAL_HASH;
    public static final int[] ROUND_CONSTANTS;
    public final byte[] buffer;
    public int bufferOffset;
    public long byteCount;
    public boolean finished;
    public final int[] schedule;
    public final int[] state;

    static {
        // The constants are written as longs so that values above Integer.MAX_VALUE can appear;
        // the cast to int keeps the same 32 bits, so 3144134277 becomes 3144134277 - 2^32, a
        // negative int.
        long[] initialValues = {1779033703, 3144134277L, 1013904242, 2773480762L, 1359893119, 2600822924L, 528734635, 1541459225};
        ArrayList initialList = new ArrayList(8);
        int index = 0;
        for (int k = 0; k < 8; k++) {
            initialList.add(Integer.valueOf((int) initialValues[k]));
        }
        INITIAL_HASH = CollectionJoiner.toIntArray(initialList);
        long[] roundValues = {1116352408, 1899447441, 3049323471L, 3921009573L, 961987163, 1508970993, 2453635748L, 2870763221L, 3624381080L, 310598401, 607225278, 1426881987, 1925078388, 2162078206L, 2614888103L, 3248222580L, 3835390401L, 4022224774L, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, 2554220882L, 2821834349L, 2952996808L, 3210313671L, 3336571891L, 3584528711L, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, 2177026350L, 2456956037L, 2730485921L, 2820302411L, 3259730800L, 3345764771L, 3516065817L, 3600352804L, 4094571909L, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, 2227730452L, 2361852424L, 2428436474L, 2756734187L, 3204031479L, 3329325298L};
        ArrayList roundList = new ArrayList(64);
        for (; index < 64; index++) {
            roundList.add(Integer.valueOf((int) roundValues[index]));
        }
        ROUND_CONSTANTS = CollectionJoiner.toIntArray(roundList);
    }

    /**
     * state is copied so that rounds on one digest never alter the shared INITIAL_HASH; schedule
     * holds the 64 expanded words and is reused for every block.
     */
    public Sha256Digest() {
        int[] initialHash = INITIAL_HASH;
        this.state = Arrays.copyOf(initialHash, initialHash.length);
        this.buffer = new byte[64];
        this.schedule = new int[64];
    }

    /**
     * Precondition: block holds at least offset + 64 bytes. The block is read as sixteen
     * big-endian words and expanded to 64. These go through 64 rounds, and the result is added
     * into state.
     */
    public final void processBlock(byte[] block, int offset) {
        int[] words = this.schedule;
        int round = 0;
        for (int t = 0; t < 16; t++) {
            int pos = (t * 4) + offset;
            // The top byte needs no mask because the shift left by 24 pushes any sign-extended
            // bits out of the int.
            words[t] = (block[pos + 3] & 255) | (block[pos] << 24) | ((block[pos + 1] & 255) << 16) | ((block[pos + 2] & 255) << 8);
        }
        // Each further word mixes four earlier words using the two small sigma functions, which
        // combine rotations with a plain shift.
        for (int t = 16; t < 64; t++) {
            int w15 = words[t - 15];
            int w2 = words[t - 2];
            words[t] = words[t - 16] + (Integer.rotateRight(w15, 7) ^ Integer.rotateRight(w15, 18) ^ (w15 >>> 3)) + words[t - 7] + (Integer.rotateRight(w2, 17) ^ Integer.rotateRight(w2, 19) ^ (w2 >>> 10));
        }
        int[] hash = this.state;
        int a = hash[0];
        int b = hash[1];
        int c = hash[2];
        int d = hash[3];
        int e = hash[4];
        int f = hash[5];
        int g = hash[6];
        int h = hash[7];
        // round, set to 0 before the loading loop, counts the 64 compression rounds; each round
        // moves the eight working variables down by one.
        while (round < 64) {
            int sigma1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
            int choice = (e & f) ^ ((~e) & g);
            int temp1 = h + sigma1 + choice + ROUND_CONSTANTS[round] + words[round];
            int sigma0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
            int majority = (a & b) ^ (a & c) ^ (b & c);
            round++;
            h = g;
            g = f;
            f = e;
            e = d + temp1;
            d = c;
            c = b;
            b = a;
            a = temp1 + sigma0 + majority;
        }
        // Int addition wraps around, which gives the modulo 2^32 sums the algorithm needs.
        hash[0] = hash[0] + a;
        hash[1] = hash[1] + b;
        hash[2] = hash[2] + c;
        hash[3] = hash[3] + d;
        hash[4] = hash[4] + e;
        hash[5] = hash[5] + f;
        hash[6] = hash[6] + g;
        hash[7] = hash[7] + h;
    }
}

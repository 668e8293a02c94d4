/*
 * Open-addressing hash set of primitive longs. slots holds the values, and control holds one byte
 * per slot, packed eight to a long and scanned eight at a time. A value's hash yields a 7-bit tag,
 * compared against control bytes, and a starting index. Probing jumps ahead by growing multiples
 * of eight until a group containing an empty byte proves the value absent. allocateTable must run
 * before any lookup, as the constructor ensures, because it sizes both arrays and writes the
 * sentinel byte.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Sized with spare bytes so an eight-byte read starting at any slot stays inside the array.
     */
    public long[] control;
    /**
     * Insertions still allowed before the load limit: loadLimit(mask) minus size.
     */
    public int growthLeft;
    /**
     * Doubles as the slot count. slots has this length, and every probe index is reduced with &
     * mask.
     */
    public int mask;
    public int size;
    public long[] slots;

    public LongHashSet(int i) {
        this.control = EmptyGroups.EMPTY_CONTROL;
        this.slots = LongArrays.EMPTY;
        // Zero passes this check. Only negative values are reported through ErrorReporter.fail.
        if (i < 0) {
            ErrorReporter.fail("Capacity must be a positive value.");
            throw null;
        }
        allocateTable(EmptyGroups.capacityForSize(i));
    }

    // Probes the control groups for bytes matching the hash's low 7 bits until an empty slot ends the chain
    public final boolean contains(long j) {
        // The multiply, then the fold of the low half upward, spreads the key bits. The low 7 bits
        // become the tag, and the bits above them, masked, give the start index.
        int hash = Long.hashCode(j) * (-862048943);
        int i = hash ^ (hash << 16);
        int i1 = i & 127;
        int mask = this.mask;
        int i2 = (i >>> 7) & mask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            // The eight control bytes from i2 onward may span two words. The first word is shifted
            // down, and the next word is shifted up into the vacated top bytes.
            int i5 = (i2 & 7) << 3;
            long j3 = jArr[i4] >>> i5;
            // Java reduces a shift of 64 to a shift of 0. So when i5 is 0 the sign trick yields an
            // all-zero mask that drops the second word; otherwise the mask is all ones.
            long j4 = ((jArr[i4 + 1] << (64 - i5)) & (-(long) i5 >> 63)) | j3;
            long j5 = (i1 * 72340172838076673L) ^ j4;
            // Bits in j6 mark bytes equal to the tag. Another value can share the tag, so each
            // candidate is checked against slots and, if different, cleared with j6 & (j6 - 1).
            long j6 = (~j5) & (j5 - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                int index;
                if (j6 != 0) {
                    index = ((Long.numberOfTrailingZeros(j6) >> 3) + i2) & mask;
                    if (this.slots[index] != j) {
                        j6 &= j6 - 1;
                        continue;
                    }
                } else {
                    if ((j4 & (~j4 << 6) & (-9187201950435737472L)) == 0) {
                        // The jumps grow as 8, 16, 24 and so on, so successive groups start 8, 24,
                        // 48 slots past the first, wrapped by the mask.
                        i3 += 8;
                        i2 = (i2 + i3) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    // Returns the index of the first empty or deleted slot on the probe sequence starting at the given hash
    public final int findEmptySlot(int i) {
        int i2 = i & this.mask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long j2 = jArr[i4] >>> i5;
            long j3 = ((jArr[i4 + 1] << (64 - i5)) & (-(long) i5 >> 63)) | j2;
            // Reads the same unaligned group as contains. j4 marks the bytes that count as free,
            // and the lowest marked byte is returned.
            long j4 = j3 & (~j3 << 7) & (-9187201950435737472L);
            if (j4 != 0) {
                return (i2 + (Long.numberOfTrailingZeros(j4) >> 3)) & this.mask;
            }
            i3 += 8;
            i2 = (i2 + i3) & this.mask;
        }
    }

    public final void allocateTable(int i) {
        int i2;
        if (i > 0) {
            // Any positive request below 7 is raised to 7, so the smallest allocated table has 7
            // slots.
            i2 = Math.max(7, EmptyGroups.roundCapacity(i));
        } else {
            i2 = 0;
        }
        this.mask = i2;
        long[] jArr;
        if (i2 == 0) {
            jArr = EmptyGroups.EMPTY_CONTROL;
        } else {
            // Worked example: for 7 slots, (7 + 15) & -8 = 16 bytes, that is 2 longs. They cover
            // the slots, the sentinel and a spare group for unaligned reads.
            int i3 = ((i2 + 15) & (-8)) >> 3;
            jArr = new long[i3];
            Arrays.fill(jArr, 0, i3, -9187201950435737472L);
        }
        this.control = jArr;
        // Writes the sentinel byte right after the last slot
        int i5 = i2 >> 3;
        long j4 = jArr[i5];
        // For 7 slots the sentinel is byte 7, meaning word 0 at shift 56. It is set to 255, a
        // value of 128 or more, so the scans never report it as a value.
        long j5 = 255L << ((i2 & 7) << 3);
        jArr[i5] = (j4 & (~j5)) | j5;
        this.growthLeft = EmptyGroups.loadLimit(this.mask) - this.size;
        this.slots = new long[i2];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet longHashSet = (LongHashSet) obj;
        if (longHashSet.size != this.size) {
            return false;
        }
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        // The scans cover words 0 through length and skip the final word. With a 2-word control
        // array, length is 0, so only word 0 is read.
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr2[i];
                if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The unsigned shift gives 1 only when i equals length. The last scanned word
                    // therefore reads 7 bytes, stopping before the sentinel, and every other word
                    // reads 8.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Once sizes match, finding every value of this set in the other set is
                        // enough to prove that both hold the same values.
                        if ((255 & j) < 128 && !longHashSet.contains(jArr[(i << 3) + i3])) {
                            return false;
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr2[i];
                if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            // Adding the element hashes makes the result independent of slot
                            // order, so equal sets with different layouts hash alike.
                            i2 += Long.hashCode(jArr[(i << 3) + i4]);
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        i = i2;
                        break;
                    }
                }
                if (i == length) {
                    i = i2;
                    break;
                } else {
                    i++;
                }
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int i = -1;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                long j = jArr2[i2];
                if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - (~(i2 - length) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((255 & j) < 128) {
                            long j2 = jArr[(i2 << 3) + i5];
                            if (i3 == i) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i3 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            // Values appear in slot order, separated by a comma and a space,
                            // inside square brackets.
                            sb.append(j2);
                            i3++;
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}

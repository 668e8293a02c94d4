/*
 * Open-addressing map from int keys to object values. Control bytes are packed eight per long in a
 * metadata array, beside parallel key and value arrays. Lookups and inserts hash the key, probe
 * groups of eight control bytes with bitwise tests and confirm candidates against the key array.
 * put goes through prepareInsert, which reuses an existing key's slot or claims a free one,
 * rehashing in place or growing through allocate when growthLeft runs out. findValue finds a key
 * and removes it through removeAt. A 255 sentinel after the last slot and a copied first word
 * after it let group reads run past the end.
 */
package unnamed;

import java.util.Arrays;

public final class FlatHashTable extends IntObjectMapBase {
    /**
     * Inserts still allowed before prepareInsert must rehash or grow. An insert lowers it only
     * when it fills a byte of 128, removals never raise it, and clear, allocate and the in-place
     * rehash recompute it.
     */
    public int growthLeft;

    public FlatHashTable() {
        this(6);
    }

    /**
     * Negative i is rejected through SerializerErrorHelpers.o, while zero is accepted; allocate
     * then sets all three arrays.
     */
    public FlatHashTable(int i) {
        this.a = ScatterMapSizing.a;
        this.b = EmptyIntArrayHolder.a;
        this.c = EmptyArrayHelpers.i;
        boolean z = i >= 0;
        if (!z) {
            SerializerErrorHelpers.o("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterMapSizing.d(i));
    }

    // Marks every slot empty, restores the end sentinel and drops all values
    public final void clear() {
        this.e = 0;
        long[] metadata = this.a;
        // The shared ScatterMapSizing.a array of an unallocated table is left untouched here.
        if (metadata != ScatterMapSizing.a) {
            mm.P(metadata, -9187201950435737472L);
            long[] current = this.a;
            int capacity = this.d;
            // For capacity 15 the sentinel is byte 15: word 15 >> 3 = 1, shift (15 & 7) << 3 = 56,
            // which is its top byte.
            int sentinelGroup = capacity >> 3;
            long word = current[sentinelGroup];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            current[sentinelGroup] = (word & ~sentinelMask) | sentinelMask;
        }
        Object[] values = this.c;
        mm.O(0, this.d, null, values);
        // With e back at zero, growthLeft depends on capacity alone.
        this.growthLeft = ScatterMapSizing.a(this.d) - this.e;
    }

    /**
     * Returns the slot for key: the slot already holding key if present, otherwise a free slot
     * whose control byte now holds the key's low hash bits, with e incremented only in that second
     * case. The caller must write key and value there, as put does.
     */
    public final int prepareInsert(int key) {
        // The key is scrambled by a multiply and an xor-shift. The upper 25 bits, hash1, pick
        // where probing starts, and the low 7 bits, hash2, go into the control byte.
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int capacity = this.d;
        // capacity serves as a mask, so probeOffset always stays within 0..capacity.
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            // Loads the eight control bytes starting at probeOffset and takes the rest from the
            // next word. The mask zeroes that part when groupShift is 0, because a Java long shift
            // by 64 leaves the value unchanged.
            long group = ((metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)) | low;
            long h2 = hash2;
            long matches = group ^ (h2 * 72340172838076673L);
            // bits gets the high bit of each byte in group that matches hash2, lowest byte first.
            // The test can flag bytes that do not match, so each candidate is confirmed against
            // the key array.
            for (long bits = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(bits) >> 3)) & capacity;
                if (this.b[index] == key) {
                    return index;
                }
            }
            // Ends the probe when the group has a byte with its top bit set and bit 1 clear, which
            // among the control values used here is only 128. The key is then taken as absent and
            // a slot is claimed.
            if (((~group << 6) & group & 0x8080808080808080L) != 0L) {
                int slot = findEmptySlot(hash1);
                int growthCost;
                // Growth is needed only when growthLeft is 0 and the chosen slot is not a deleted
                // 254 byte, since reusing a deleted slot costs no growth room.
                if (this.growthLeft == 0 && ((this.a[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                    int oldCapacity = this.d;
                    // Rehashes in place when capacity exceeds 8 and e * 32 <= capacity * 25, that
                    // is, the table is at most about 78% full. With capacity 63 and 40 entries,
                    // 1280 <= 1575, so deleted slots are reclaimed without growing.
                    if (oldCapacity > 8 && Long.compareUnsigned(this.e * 32L, oldCapacity * 25L) <= 0) {
                        // Rehashes in place, turning deleted slots back into empty ones
                        long[] meta = this.a;
                        int cap = this.d;
                        int[] keys = this.b;
                        Object[] values = this.c;
                        // Rewrites each word so every full byte (top bit clear) becomes 254 and
                        // every other byte, the sentinel included, becomes 128. Such bytes become
                        // 0x7f + 1 = 0x80, the rest 0xff, and the final mask clears the low bit.
                        int groupCount = (cap + 7) >> 3;
                        for (int groupNumber = 0; groupNumber < groupCount; groupNumber++) {
                            long full = meta[groupNumber] & 0x8080808080808080L;
                            meta[groupNumber] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                        }
                        int lastIndex = mm.U(meta);
                        // The rewrite cleared the sentinel, so the top byte of the word before
                        // lastIndex is set back to 255 and word 0 is copied into the word at
                        // lastIndex.
                        int beforeLast = lastIndex - 1;
                        meta[beforeLast] = (meta[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                        meta[lastIndex] = meta[0];
                        int index = 0;
                        // Each 254 byte marks an entry not yet placed. The scan moves or swaps
                        // entries until none is left, so an index can be visited more than once.
                        while (index != cap) {
                            int indexGroup = index >> 3;
                            long word = meta[indexGroup];
                            int shift = (index & 7) << 3;
                            long control = (word >> shift) & 0xffL;
                            // Skips every byte other than 254, whether empty or already placed.
                            if (control == 128L || control != 254L) {
                                index++;
                                continue;
                            }
                            int scrambledKey = Integer.hashCode(keys[index]) * -862048943;
                            int keyHash = scrambledKey ^ (scrambledKey << 16);
                            int keyHash1 = keyHash >>> 7;
                            int target = findEmptySlot(keyHash1);
                            int probeStart = keyHash1 & cap;
                            // If the free slot lies in the same probe group as index, counted from
                            // probeStart, the entry stays and its byte just becomes hash2. With
                            // probeStart 10 and capacity 63, target 12 and index 15 give 2 / 8 = 0
                            // and 5 / 8 = 0.
                            if (((target - probeStart) & cap) / 8 == ((index - probeStart) & cap) / 8) {
                                meta[indexGroup] = ((long) (keyHash & 0x7f) << shift) | (~(255L << shift) & meta[indexGroup]);
                                meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = meta[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // A 128 target is free: the entry moves there and its old slot becomes
                            // 128.
                            if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                meta[targetGroup] = (~(255L << targetShift) & targetWord) | ((long) (keyHash & 0x7f) << targetShift);
                                meta[indexGroup] = (meta[indexGroup] & ~(255L << shift)) | (128L << shift);
                                keys[target] = keys[index];
                                keys[index] = 0;
                                values[target] = values[index];
                                values[index] = null;
                            } else {
                                // Otherwise the target holds another unplaced entry (254). The two
                                // entries swap, and index-- makes the loop handle the entry now at
                                // index again.
                                meta[targetGroup] = ((long) (keyHash & 0x7f) << targetShift) | (~(255L << targetShift) & targetWord);
                                int swappedKey = keys[target];
                                keys[target] = keys[index];
                                keys[index] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[index];
                                values[index] = swappedValue;
                                index--;
                            }
                            // After each change the last word is refreshed from word 0, with 128
                            // in its top byte.
                            meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            index++;
                        }
                        growthCost = 1;
                        // Recomputed from e as allocate does, now that deleted slots are free
                        // again.
                        this.growthLeft = ScatterMapSizing.a(this.d) - this.e;
                    } else {
                        // Grows the table and reinserts every full slot
                        growthCost = 1;
                        int newCapacity = ScatterMapSizing.b(this.d);
                        long[] oldMetadata = this.a;
                        int[] oldKeys = this.b;
                        Object[] oldValues = this.c;
                        int oldSize = this.d;
                        // allocate replaces the three arrays but leaves e unchanged, so the
                        // growthLeft it computes already counts the entries reinserted below. The
                        // old arrays are held in locals first.
                        allocate(newCapacity);
                        long[] newMetadata = this.a;
                        int[] newKeys = this.b;
                        Object[] newValues = this.c;
                        int newSize = this.d;
                        for (int from = 0; from < oldSize; from++) {
                            // Only bytes below 128, the full slots, are carried over; deleted and
                            // empty slots are dropped.
                            if (((oldMetadata[from >> 3] >> ((from & 7) << 3)) & 0xffL) < 128L) {
                                int movedKey = oldKeys[from];
                                int scrambledKey = Integer.hashCode(movedKey) * -862048943;
                                int keyHash = scrambledKey ^ (scrambledKey << 16);
                                int to = findEmptySlot(keyHash >>> 7);
                                int toGroup = to >> 3;
                                int toShift = (to & 7) << 3;
                                // Same slot-plus-clone control write as the one that ends
                                // prepareInsert.
                                newMetadata[(((to - 7) & newSize) + (newSize & 7)) >> 3] = newMetadata[toGroup] = (newMetadata[toGroup] & ~(255L << toShift)) | ((long) (keyHash & 0x7f) << toShift);
                                newKeys[to] = movedKey;
                                newValues[to] = oldValues[from];
                            }
                        }
                    }
                    // The arrays may have changed, so the free slot is looked up again.
                    slot = findEmptySlot(hash1);
                } else {
                    growthCost = 1;
                }
                this.e++;
                int remaining = this.growthLeft;
                long[] currentMetadata = this.a;
                int slotGroup = slot >> 3;
                long slotWord = currentMetadata[slotGroup];
                int slotShift = (slot & 7) << 3;
                // growthCost is 1 in every branch, but growthLeft drops only if the claimed byte
                // was 128; a reused deleted 254 slot leaves it unchanged.
                this.growthLeft = remaining - (((slotWord >> slotShift) & 0xffL) != 128L ? 0 : growthCost);
                int currentCapacity = this.d;
                // The new control word is stored at slotGroup and at (((slot - 7) & capacity) +
                // (capacity & 7)) >> 3. For capacity 15 and slot 2 that is (11 + 7) >> 3 = 2, so
                // word 2 gets a copy of word 0. For slot 7 or above it is the slot's own word, so
                // both writes hit one word.
                currentMetadata[(((slot - 7) & currentCapacity) + (currentCapacity & 7)) >> 3] = currentMetadata[slotGroup] = (slotWord & ~(255L << slotShift)) | (h2 << slotShift);
                return slot;
            }
            // Probing jumps by 8, 16, 24 and so on. With capacity 63 and a start of 5, the groups
            // begin at 5, 13, 29, 53, then (53 + 32) & 63 = 21.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    /**
     * Returns the first slot in probe order for hash1 whose control byte is 128 or 254, so deleted
     * slots are reused. It keeps probing until such a byte is found.
     */
    public final int findEmptySlot(int hash1) {
        int capacity = this.d;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            long group = ((metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)) | low;
            // A byte qualifies when its top bit is set and bit 0 clear: 128 and 254 pass, while
            // the 255 sentinel and full bytes below 128 do not.
            long available = group & (~group << 7) & 0x8080808080808080L;
            if (available != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(available) >> 3)) & capacity;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    /**
     * Sets capacity from i, fills the metadata with the value clear uses, places the 255 sentinel
     * and allocates new key and value arrays, discarding the old ones.
     */
    public final void allocate(int i) {
        // A positive request gives at least 7 slots; 0 or less gives capacity 0 with the shared
        // ScatterMapSizing.a array.
        int max = i > 0 ? Math.max(7, ScatterMapSizing.c(i)) : 0;
        this.d = max;
        long[] metadata;
        if (max == 0) {
            metadata = ScatterMapSizing.a;
        } else {
            // Words for the capacity bytes, the sentinel and a 7-byte clone area, rounded up.
            // Capacity 7 needs (22 & ~7) >> 3 = 2 words, capacity 15 needs (30 & ~7) >> 3 = 3.
            int groupCount = ((max + 15) & ~7) >> 3;
            metadata = new long[groupCount];
            Arrays.fill(metadata, 0, groupCount, -9187201950435737472L);
        }
        this.a = metadata;
        int sentinelGroup = max >> 3;
        long word = metadata[sentinelGroup];
        long sentinelMask = 255L << ((max & 7) << 3);
        metadata[sentinelGroup] = (word & ~sentinelMask) | sentinelMask;
        // Subtracts the current e, which the grow branch of prepareInsert relies on.
        this.growthLeft = ScatterMapSizing.a(this.d) - this.e;
        this.b = new int[max];
        this.c = new Object[max];
    }

    /**
     * Looks up key i with the same probing as prepareInsert. When found, it removes the entry
     * through removeAt and returns the old value; otherwise it returns null. A stored null value
     * also yields null.
     */
    public final Object findValue(int i) {
        int scrambled = Integer.hashCode(i) * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        int hash2 = hash & 0x7f;
        int capacity = this.d;
        int probeOffset = (hash >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            long group = ((metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)) | low;
            long matches = (hash2 * 72340172838076673L) ^ group;
            long bits = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & capacity;
                    if (this.b[index] != i) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // No confirmed match in this group: probing continues unless the group holds a
                    // 128 byte, which ends the search with the key absent.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = (probeOffset + probeIndex) & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return removeAt(index);
                }
                return null;
            }
        }
    }

    // Marks the slot deleted, also in the cloned group at the end of the table
    public final Object removeAt(int i) {
        // Returns the removed value and nulls its slot. The key stays in the key array and
        // growthLeft is not raised, so the 254 slot keeps using growth room until a rehash or
        // clear.
        this.e--;
        long[] metadata = this.a;
        int capacity = this.d;
        int groupIndex = i >> 3;
        int shift = (i & 7) << 3;
        // Same clone-index derivation as the control write in prepareInsert.
        metadata[(((i - 7) & capacity) + (capacity & 7)) >> 3] = metadata[groupIndex] = (metadata[groupIndex] & ~(255L << shift)) | (254L << shift);
        Object[] values = this.c;
        Object removed = values[i];
        values[i] = null;
        return removed;
    }

    /**
     * Inserts or overwrites. For an existing key, prepareInsert returns its slot, only the value
     * changes and e stays the same.
     */
    public final void put(int i, Object obj) {
        int index = prepareInsert(i);
        this.b[index] = i;
        this.c[index] = obj;
    }
}

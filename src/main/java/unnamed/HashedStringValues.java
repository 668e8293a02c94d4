/*
 * Multimap from string names to value lists, built once from a Map and looked up through a chained
 * hash table. keys and values are parallel arrays in iteration order of the source map. buckets
 * maps each hash slot to the last index placed there, and chains links each index to the previous
 * one in the same slot, with -1 ending a chain. With ignoreCase, entries are first merged through
 * a KeyedArrayMap, hashing lowercases each character, and textEquals receives the flag during
 * lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashedStringValues implements StringValues {
    public final boolean ignoreCase;
    public final String[] keys;
    /**
     * Head index per slot, -1 when empty. Slots are chosen with hash & (length - 1), which relies
     * on HashUtils.tableSize returning a power of two.
     */
    public final int[] buckets;
    /**
     * chains[i] is the next index in the same slot as index i, or -1 at the end of the chain.
     */
    public final int[] chains;
    public final int size;
    public final List[] values;

    public HashedStringValues(boolean ignoreCase, Map map) {
        this.ignoreCase = ignoreCase;
        // An empty map gives zero-length arrays. findValues checks size first, so the empty
        // buckets array is never indexed.
        if (map.isEmpty()) {
            this.size = 0;
            this.keys = new String[0];
            this.values = new List[0];
            this.buckets = new int[0];
            this.chains = new int[0];
            return;
        }

        if (!ignoreCase) {
            int size = map.size();
            this.size = size;
            this.keys = new String[size];
            this.values = new List[size];
            int bucketCount = HashUtils.tableSize(size);
            int[] buckets = new int[bucketCount];
            for (int i = 0; i < bucketCount; i++) {
                buckets[i] = -1;
            }
            this.buckets = buckets;
            int count = this.size;
            int[] chains = new int[count];
            for (int i2 = 0; i2 < count; i2++) {
                chains[i2] = -1;
            }
            this.chains = chains;
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                this.keys[index] = key;
                List[] values = this.values;
                int valueCount = list.size();
                // Values are copied element by element into a new ArrayList, so later changes to
                // the caller's list do not show here.
                ArrayList copy = new ArrayList<>(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    copy.add(list.get(i));
                }
                values[index] = copy;
                // Insert at the head of the slot's chain: if indices 0 and 2 both land in slot 3,
                // then buckets[3] is 2 and chains[2] is 0, so a lookup visits the later index
                // first.
                int bucket = hashKey(key) & bucketCount - 1;
                int[] heads = this.buckets;
                this.chains[index] = heads[bucket];
                heads[bucket] = index;
                index++;
            }
        } else {
            // Merge keys that differ only in case before hashing
            KeyedArrayMap merged = new KeyedArrayMap();
            merged.hashes = KeyedArrayMap.emptyHashes;
            merged.keys = KeyedArrayMap.emptyKeys;
            merged.values = KeyedArrayMap.emptyValues;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                List list2 = (List) entry.getValue();
                // When the name is already present, the new values are appended after the earlier
                // ones with CollectionJoiner.plus and stored back; put takes the value first and
                // the key second.
                List list3 = (List) merged.get(str);
                if (list3 != null) {
                    merged.put(CollectionJoiner.plus(list3, list2), str);
                    continue;
                }
                merged.put(list2, str);
            }

            // Size comes from the merged map, so it can be smaller than the size of the input map.
            int mergedSize = merged.size;
            this.size = mergedSize;
            this.keys = new String[mergedSize];
            this.values = new List[mergedSize];
            int bucketCount = HashUtils.tableSize(mergedSize);
            int[] buckets2 = new int[bucketCount];
            for (int i6 = 0; i6 < bucketCount; i6++) {
                buckets2[i6] = -1;
            }
            this.buckets = buckets2;
            int count = this.size;
            int[] chains2 = new int[count];
            for (int i7 = 0; i7 < count; i7++) {
                chains2[i7] = -1;
            }
            this.chains = chains2;
            int index = 0;
            for (Object item : merged.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                this.keys[index] = key;
                List[] values2 = this.values;
                int valueCount = value.size();
                ArrayList copy = new ArrayList<>(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    copy.add(value.get(i));
                }
                values2[index] = copy;
                int bucket = hashKey(key) & bucketCount - 1;
                int[] heads = this.buckets;
                this.chains[index] = heads[bucket];
                heads[bucket] = index;
                index++;
            }
        }
    }

    /**
     * With ignoreCase, computes the String-style polynomial hash over lowercased characters, e.g.
     * "Ab" gives 31*97+98 = 3105, the same as "ab".hashCode(), so names differing only in case
     * share a slot. Otherwise it uses the plain hashCode.
     */
    public final int hashKey(String str) {
        if (this.ignoreCase) {
            int length = str.length();
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + Character.toLowerCase(str.charAt(i2));
            }
            return i;
        }
        return str.hashCode();
    }

    @Override
    public final Set entries() {
        int i = this.size;
        if (i == 0) {
            return EmptySet.INSTANCE;
        }
        Set entries = new LinkedHashSet();
        for (int i2 = 0; i2 < i; i2++) {
            entries.add(new ValuesEntry(this.keys[i2], this.values[i2]));
        }
        return entries;
    }

    @Override
    public final void forEach(Function2 body) {
        for (int i = 0; i < this.size; i++) {
            body.invoke(this.keys[i], this.values[i]);
        }
    }

    @Override
    public final List getAll(String str) {
        return findValues(str);
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return this.ignoreCase;
    }

    /**
     * Equal to any StringValues with the same case flag and an equal entry set, so the result also
     * depends on how ValuesEntry implements equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValues)) {
            return false;
        }
        StringValues other = (StringValues) obj;
        if (other.getCaseInsensitiveName() != getCaseInsensitiveName()) {
            return false;
        }
        return entries().equals(other.entries());
    }

    /**
     * Returns the first value of the name's list, or null when the name is absent.
     */
    @Override
    public final String get(String str) {
        List listFindValues = findValues(str);
        if (listFindValues != null) {
            return (String) CollectionJoiner.first(listFindValues);
        }
        return null;
    }

    /**
     * Walks the chain from the slot's head until textEquals matches under the case flag. The
     * stored list itself is returned, not a copy.
     */
    public final List findValues(String str) {
        if (this.size != 0) {
            int hash = hashKey(str);
            int[] heads = this.buckets;
            for (int i = heads[hash & heads.length - 1]; i >= 0; i = this.chains[i]) {
                if (HexStrings.textEquals(this.keys[i], str, this.ignoreCase)) {
                    return this.values[i];
                }
            }
        }
        return null;
    }

    /**
     * Adds the entry set's hash to the flag's hash multiplied by 961, which is 31 squared.
     */
    @Override
    public final int hashCode() {
        return entries().hashCode() + (Boolean.hashCode(getCaseInsensitiveName()) * 961);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set names() {
        int i = this.size;
        if (i == 0) {
            return EmptySet.INSTANCE;
        }
        Set names = new LinkedHashSet();
        for (int i2 = 0; i2 < i; i2++) {
            names.add(this.keys[i2]);
        }
        return names;
    }

    /**
     * Prints case=true when names are case-sensitive, because it prints the negation of
     * ignoreCase.
     */
    @Override
    public String toString() {
        return "StringValues(case=" + (!this.ignoreCase) + ") " + entries();
    }
}

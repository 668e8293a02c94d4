/*
 * Combines another key with an int index. Two keys are equal when both parts match, and the hash
 * adds the inner key's hash to the index times 31. For example, an inner hash of 10 with index 2
 * gives 72.
 */
package unnamed;

public final class PairKey extends KeyBase {
    public final KeyBase key;
    public final int index;

    public PairKey(KeyBase baseNode, int i) {
        this.key = baseNode;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            PairKey pairKey = (PairKey) obj;
            if (pairKey.key.equals(this.key) && pairKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode() + (this.index * 31);
    }
}

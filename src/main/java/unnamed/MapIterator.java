/*
 * Iterates over an array of alternating keys and values. Each call yields an entry, a key or a
 * value depending on kind.
 */
package unnamed;

public final class MapIterator extends PairArrayIterator {
    public final int kind;

    public MapIterator(int i) {
        this.kind = i;
    }

    // The array holds keys and values alternately; kind selects entry, key or value.
    @Override
    public final Object next() {
        Object kvpMap;
        switch (this.kind) {
            case 0: {
                // For every kind, position moves forward by 2, one key-value slot, and the value
                // before the move is used as the read index. For example, kind 1 at position 4
                // returns element 4 and leaves position at 6.
                int i = this.position;
                this.position = i + 2;
                kvpMap = new KeyValuePair(0, this.keysAndValues[i], this.keysAndValues[i + 1]);
                break;
            }
            case 1: {
                int i = this.position;
                this.position = i + 2;
                kvpMap = this.keysAndValues[i];
                break;
            }
            // Any kind other than 0 and 1 returns values.
            default: {
                int i = this.position;
                this.position = i + 2;
                kvpMap = this.keysAndValues[i + 1];
                break;
            }
        }
        return kvpMap;
    }
}

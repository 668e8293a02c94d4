/*
 * Holds one shared HashTable built with 0 and a factory that makes a new HashTable on each call.
 */
package unnamed;

public abstract class DefaultPool {
    public static final HashTable EMPTY_POOL = new HashTable(0);

    public static final HashTable createPool() {
        return new HashTable();
    }
}

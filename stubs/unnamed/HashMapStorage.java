// Stands in for androidx.collection's ScatterSet storage as ActionDispatcher2 kind 6 walks it: elements, and one control byte a slot in metadata (a byte below 0x80 marks a full slot).
package unnamed;

public class HashMapStorage {
    public Object[] elements;
    public long[] metadata;
}

// Stand-in for androidx.collection's emptyIntObjectMap(): one shared empty FlatHashTable.
package unnamed;

public final class FlatHashTables {
    public static final FlatHashTable EMPTY = new FlatHashTable();
}

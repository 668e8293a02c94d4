/*
 * Immutable pair of an EntryData value and its int index.
 */
package unnamed;

public class IndexedEntry {
    public final EntryData value;
    public final int index;

    public IndexedEntry(EntryData value, int index) {
        this.value = value;
        this.index = index;
    }
}

// Stands in for the collections library's immutable list as the snapshot list's record sees it.
package unnamed;

public interface SnapshotList {
    int getSize();

    Object get(int index);
}

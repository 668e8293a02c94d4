package unnamed;

/** An entry ordered by its sort key (KindComparator kinds 2 and 3). */
public final class SortItem {
    public final long sortKey;

    public SortItem(long sortKey) {
        this.sortKey = sortKey;
    }
}

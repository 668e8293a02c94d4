/*
 * Value holder for four nullable index columns, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class IndexColumns {
    public final String timelineId;
    public final String parentId;
    public final Long sortKey;
    public final String searchText;

    public IndexColumns(String timelineId, String parentId, Long sortKey, String searchText) {
        this.timelineId = timelineId;
        this.parentId = parentId;
        this.sortKey = sortKey;
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        // The printed label is IndexCols rather than the class name.
        return "IndexCols(timelineId=" + this.timelineId + ", parentId=" + this.parentId + ", sortKey=" + this.sortKey + ", searchText=" + this.searchText + ")";
    }

    @Override
    public int hashCode() {
        // Each null field hashes as 0, and the fields are folded in declaration order with the
        // multiplier 31. Equal objects therefore give equal hashes, as equals requires.
        int h = ((this.timelineId == null ? 0 : this.timelineId.hashCode()) * 31) + (this.parentId == null ? 0 : this.parentId.hashCode());
        return (31 * ((h * 31) + (this.sortKey == null ? 0 : this.sortKey.hashCode()))) + (this.searchText == null ? 0 : this.searchText.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the type is checked and all four
        // fields are compared with null-aware equality.
        if (this != obj) {
            if (!(obj instanceof IndexColumns)) {
                return false;
            }
            if (!Objects2.areEqual(this.timelineId, ((IndexColumns) obj).timelineId) || !Objects2.areEqual(this.parentId, ((IndexColumns) obj).parentId) || !Objects2.areEqual(this.sortKey, ((IndexColumns) obj).sortKey) || !Objects2.areEqual(this.searchText, ((IndexColumns) obj).searchText)) {
                return false;
            }
        }
        return true;
    }
}

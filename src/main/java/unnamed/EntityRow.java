/*
 * An immutable row of the entity table, with its fields in the order of the query's selected
 * columns.
 */
package unnamed;

/** One row of the entity table; data is the entity's JSON. */
public final class EntityRow {
    public final String type;
    public final String id;
    public final String timelineId;
    public final String parentId;
    /**
     * The boxed Long fields may be null, matching nullable columns.
     */
    public final Long sortKey;
    public final Long deletedAt;
    public final String deletedWith;
    public final Long serverVersion;
    /**
     * updatedAt is a primitive, so every row carries a value for it.
     */
    public final long updatedAt;
    public final String searchText;
    public final String data;

    /**
     * Arguments run in the same order as EntitiesByTypeQuery's SELECT list, with type first and
     * data last.
     */
    public EntityRow(String type, String id, String timelineId, String parentId, Long sortKey, Long deletedAt, String deletedWith, Long serverVersion, long updatedAt, String searchText, String data) {
        this.type = type;
        this.id = id;
        this.timelineId = timelineId;
        this.parentId = parentId;
        this.sortKey = sortKey;
        this.deletedAt = deletedAt;
        this.deletedWith = deletedWith;
        this.serverVersion = serverVersion;
        this.updatedAt = updatedAt;
        this.searchText = searchText;
        this.data = data;
    }
}

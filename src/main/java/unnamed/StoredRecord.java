package unnamed;

/** One row of the dirty_field table: a field edited locally and not yet confirmed by the server. */
public final class StoredRecord {
    public final String type;
    public final String id;
    public final String field;
    public final long editedAt;
    public final Long baseVersion;

    public StoredRecord(String type, String id, String field, long editedAt, Long baseVersion) {
        this.type = type;
        this.id = id;
        this.field = field;
        this.editedAt = editedAt;
        this.baseVersion = baseVersion;
    }
}

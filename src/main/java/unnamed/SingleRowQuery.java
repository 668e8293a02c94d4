/*
 * Builds a single-row query over upload_queue: the base query keeps the row mapper, and execute
 * hands the statement, the mapper and the media id to the driver, which runs it.
 */
package unnamed;

/** Timeline.sq:selectUpload, the upload_queue row of one media id. */
public final class SingleRowQuery extends BaseQuery {
    public final TimelineQueries queries;
    public final String mediaId;

    public SingleRowQuery(TimelineQueries queries, String mediaId, RowMapper2 mapper, byte overloadTag) {
        super(mapper);
        // Throws NullPointerException on a null id before any field is set.
        mediaId.getClass();
        this.queries = queries;
        this.mediaId = mediaId;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        // The 1 matches the statement's single ? placeholder, which the StringBinder fills with
        // mediaId.
        return ((CachedDatabase) queries.driver).prepareAndRun(null, "SELECT upload_queue.media_id, upload_queue.local_path, upload_queue.thumb_path, upload_queue.poster_path, upload_queue.state, upload_queue.attempts, upload_queue.next_at, upload_queue.error, upload_queue.progress FROM upload_queue WHERE media_id = ?", mapper, 1, new StringBinder(mediaId, 0));
    }

    @Override
    public String toString() {
        return "Timeline.sq:selectUpload";
    }
}

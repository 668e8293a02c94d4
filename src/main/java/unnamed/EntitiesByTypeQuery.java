/*
 * Selects every entity column for rows of one type and maps each row with the given mapper.
 */
package unnamed;

/** Timeline.sq:selectByType, every entity row of one type. */
public final class EntitiesByTypeQuery extends BaseQuery {
    public final TimelineQueries queries;
    public final String type;

    public EntitiesByTypeQuery(TimelineQueries queries, String type, Function1 mapper) {
        super(mapper);
        // Throws NullPointerException at construction when type is null, before any query runs.
        type.getClass();
        this.queries = queries;
        this.type = type;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        // Binds type as the single parameter, and the columns come in the order EntityRow's
        // constructor takes them.
        return ((CachedDatabase) queries.driver).prepareAndRun(null, "SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = ?", mapper, 1, new StringBinder(type, 0));
    }

    @Override
    public String toString() {
        return "Timeline.sq:selectByType";
    }
}

/*
 * Queries the pending_op rows whose blocked_reason is set and not in an exclusion list. Kind 0
 * counts those rows, and every other kind selects the reason and message in seq order. Both
 * branches build the SQL with a placeholder group sized to the exclusion list and pass the list
 * size as the parameter count. Each also hands the owner's driver a RowMapper tied to this query,
 * along with the caller's callback.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PendingBlockedQuery extends BaseQuery {
	/**
	 * Selects both the statement in execute and the label in toString; 0 means the count query.
	 */
	public final int kind;
	public final TimelineQueries owner;
	/**
	 * The excluded reasons. Their number fixes the placeholder count, so the SQL text is rebuilt
	 * on every execute.
	 */
	public final List blockedReasons;

	public PendingBlockedQuery(TimelineQueries queries, List reasons, OneArgFunction mapper, int kind) {
		super(mapper);
		this.kind = kind;
		this.owner = queries;
		this.blockedReasons = reasons;
	}

	@Override
    public QueryResult execute(Function1 y) {
		final int kind = this.kind;
		final Collection blockedReasons = this.blockedReasons;
		final BaseQuery owner = this.owner;
		switch (kind) {
			case 0: {
				// A placeholder group sized to the list, appended right after NOT IN.
				final String placeholders = BaseQuery.placeholders(blockedReasons.size());
				final Driver driver = (Driver) owner.driver;
				final StringBuilder sb = new StringBuilder();
				sb.append("SELECT count(*) FROM pending_op WHERE blocked_reason IS NOT NULL AND blocked_reason NOT IN ");
				sb.append(placeholders);
				final String string = sb.toString();
				final int size = blockedReasons.size();
				final RowMapper hb = new RowMapper(12, this);
				// The first argument is passed as null. The RowMapper is built with 12 here and 13
				// in the other branch.
				return ((CachedDatabase) driver).prepareAndRun(null, string, y, size, hb);
			}
			default: {
				final String placeholders2 = BaseQuery.placeholders(blockedReasons.size());
				final Driver driver2 = (Driver) owner.driver;
				final StringBuilder sb2 = new StringBuilder();
				sb2.append("SELECT blocked_reason, blocked_message FROM pending_op WHERE blocked_reason IS NOT NULL AND blocked_reason NOT IN ");
				sb2.append(placeholders2);
				// Rows come back ordered by seq.
				sb2.append(" ORDER BY seq");
				final String string2 = sb2.toString();
				final int size2 = blockedReasons.size();
				final RowMapper hb2 = new RowMapper(13, this);
				return ((CachedDatabase) driver2).prepareAndRun(null, string2, y, size2, hb2);
			}
		}
    }

	@Override
	public String toString() {
		// Every nonzero kind is labelled as the messages query.
		return (kind != 0) ? "Timeline.sq:terminalBlockedMessages" : "Timeline.sq:terminalBlockedCount";
	}

}

/*
 * Reads and deletes analytics_event rows through the driver, which is cast to CachedDatabase on
 * every call. Deletes run through prepare and are then followed by notifyChanged. The count and
 * batch reads query the wrapped database directly, and try-with-resources closes each cursor.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEventDao extends BaseQuery {
  public AnalyticsEventDao(final Driver driver) {
    super(driver);
  }

  /**
   * The comparison is inclusive: seq 10 removes rows 1 through 10 and keeps row 11.
   */
  public void deleteEventsBefore(final long seq) {
    ((CachedDatabase) driver).prepare(-52484833, "DELETE FROM analytics_event WHERE seq <= ?", new ActionTask(0, seq));
    notifyChanged(-52484833, new ResultAction(4));
  }

  public void deleteAll() {
    ((CachedDatabase) driver).prepare(null, "DELETE FROM analytics_event", null);
    notifyChanged(-52484833, new ResultAction(4));
  }

  public long eventCount() {
    try (Cursor cursor = ((CachedDatabase) driver).getDatabase().delegate.rawQuery("SELECT count(*) FROM analytics_event", null)) {
      // An empty cursor yields 0 rather than throwing.
      return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
    }
  }

  /** The oldest events first, at most limit of them. */
  public List<AnalyticsEventRecord> selectBatch(long limit) {
    List<AnalyticsEventRecord> rows = new ArrayList<>();
    try (Cursor cursor = ((CachedDatabase) driver).getDatabase().delegate.rawQuery(
        "SELECT seq, event_id, created_at, payload FROM analytics_event ORDER BY seq LIMIT ?", new String[]{String.valueOf(limit)})) {
      while (cursor.moveToNext()) {
        // Columns are read by position, so they must stay in the SELECT's order.
        rows.add(new AnalyticsEventRecord(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
      }
    }
    return rows;
  }
}

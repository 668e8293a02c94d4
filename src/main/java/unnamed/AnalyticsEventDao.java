package unnamed;

public final class AnalyticsEventDao extends BaseQuery {
  public AnalyticsEventDao(final Driver driver) {
    super(driver);
  }

  /**
   * Deletes every event whose seq is less than or equal to seq.
   */
  public void deleteEventsBefore(final long seq) {
    ((CachedDatabase) driver).prepare(-52484833, "DELETE FROM analytics_event WHERE seq <= ?", new ActionTask(0, seq));
    // Registered under the same id as the prepared statement.
    notifyChanged(-52484833, new ResultAction(4));
  }
}

/*
 * One query object that serves two statements chosen by kind. Kind 0 reads recent non-fatal
 * aggregates from nonfatal_daily through the UsageDao driver, and toString labels it
 * Diag.sq:recentNonFatals. Every other kind reads old support_outbox ids through the
 * SupportQueries driver. queries must be of the type its kind expects, or the cast in execute
 * throws ClassCastException.
 */
package unnamed;

public final class SqlQueryFactory extends BaseQuery {
   public final int kind;
   public final BaseQuery queries;
   public final long cutoffMillis;

   public SqlQueryFactory(BaseQuery queries, long cutoffMillis, SingleArgLambda mapper, int kind) {
      super(mapper);
      this.kind = kind;
      this.queries = queries;
      this.cutoffMillis = cutoffMillis;
   }

   @Override
   public String toString() {
      String name;
      switch (this.kind) {
         case 0:
            name = "Diag.sq:recentNonFatals";
            break;
         // Any kind other than 0 lands here, not only 1.
         default:
            name = "Support.sq:expiredOutbox";
      }

      return name;
   }

   @Override
   public QueryResult execute(Function1 mapper) {
      switch (this.kind) {
         case 0: {
            Driver driver = ((UsageDao) this.queries).driver;
            // Rows are summed and maxed per fingerprint, newest first, and the single bound
            // parameter is the LIMIT that caps how many fingerprints return.
            return ((CachedDatabase) driver).prepareAndRun(-722441543, "SELECT fingerprint, kind, location, sum(count) AS total, max(last_at) AS latest\nFROM nonfatal_daily GROUP BY fingerprint ORDER BY latest DESC LIMIT ?", mapper, 1, new DispatchFunction3(29, this));
         }
         default: {
            Driver driver = ((SupportQueries) this.queries).driver;
            // The single bound parameter is compared with created_at, keeping only rows created
            // strictly before it.
            return ((CachedDatabase) driver).prepareAndRun(-1248230892, "SELECT feedback_id FROM support_outbox WHERE created_at < ?", mapper, 1, new DispatchFunction2(10, this));
         }
      }
   }
}

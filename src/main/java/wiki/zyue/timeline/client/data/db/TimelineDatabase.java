/*
 * Declares the database API: four query groups, transactions with and without a result, and a
 * Companion. The Companion lists the ten table names, returns the schema and opens a
 * TimelineDatabaseImpl on a given Driver.
 */
package wiki.zyue.timeline.client.data.db;

import java.util.List;

import unnamed.AnalyticsEventDao;
import unnamed.ClassReferences;
import unnamed.Driver;
import unnamed.MultiKindPolicy;
import unnamed.Objects2;
import unnamed.SqlSchema;
import unnamed.SuspendFunction1;
import unnamed.SupportQueries;
import unnamed.TimelineDatabaseImpl;
import unnamed.TimelineQueries;
import unnamed.Transacter;
import unnamed.UsageDao;

public interface TimelineDatabase extends Transacter {
    /**
     * A single shared Companion instance, reached through the interface constant.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    AnalyticsEventDao getAnalyticsQueries();

    UsageDao getDiagQueries();

    SupportQueries getSupportQueries();

    TimelineQueries getTimelineQueries();

    void transaction(boolean bool, SuspendFunction1 suspendFunction);

    @Override
    Object transactionWithResult(boolean bool, SuspendFunction1 suspendFunction);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * A new list is built on each call from a fixed array, with the names in alphabetical
         * order.
         */
        public final List<String> allTableNames() {
            return Objects2.listOf(
                new String[]{"analytics_event", "dirty_field", "entity", "kv", "nonfatal_daily", "pending_op", "support_outbox", "support_outbox_files", "upload_queue", "usage_daily"});
        }

        public final SqlSchema getSchema() {
            ClassReferences.getKotlinClass(TimelineDatabase.class);
            return MultiKindPolicy.kindFive;
        }

        /**
         * Each call creates a new TimelineDatabaseImpl on the given driver; the companion caches
         * nothing.
         */
        public final TimelineDatabase invoke(Driver driver) {
            ClassReferences.getKotlinClass(TimelineDatabase.class);
            return new TimelineDatabaseImpl(driver);
        }
    }
}

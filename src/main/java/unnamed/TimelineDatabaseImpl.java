/*
 * Database object that builds its four query groups on the given driver when it is constructed.
 * Each getter returns the same instance every time.
 */
package unnamed;

import wiki.zyue.timeline.client.data.db.TimelineDatabase;

public final class TimelineDatabaseImpl extends BaseQuery implements TimelineDatabase {
    public final AnalyticsEventDao analyticsQueries;
    public final UsageDao diagQueries;
    public final SupportQueries supportQueries;
    public final TimelineQueries timelineQueries;

    /**
     * One driver is passed to the base class and to each query group, so all of them work over
     * that same driver.
     */
    public TimelineDatabaseImpl(Driver driver) {
        super(driver);
        this.analyticsQueries = new AnalyticsEventDao(driver);
        this.diagQueries = new UsageDao(driver);
        this.supportQueries = new SupportQueries(driver);
        this.timelineQueries = new TimelineQueries(driver);
    }

    @Override
    public AnalyticsEventDao getAnalyticsQueries() {
        return this.analyticsQueries;
    }

    @Override
    public UsageDao getDiagQueries() {
        return this.diagQueries;
    }

    @Override
    public SupportQueries getSupportQueries() {
        return this.supportQueries;
    }

    @Override
    public TimelineQueries getTimelineQueries() {
        return this.timelineQueries;
    }
}

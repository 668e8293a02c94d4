// Stands in for the prefetch scheduler a lazy layout uses under Robolectric: it schedules nothing.
package unnamed;

public final class PrefetchSchedulerStub implements PrefetchScheduler {
}

// Stands in for Compose's Android prefetch scheduler, kept on the host view (tag compose_prefetch_scheduler).
package unnamed;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final android.view.View view;

    public ViewPrefetchScheduler(android.view.View view) {
        this.view = view;
    }
}

// Stands in for Compose foundation's PagerState as the pager's page-up/page-down actions read it.
package unnamed;

public interface LaunchGuard extends PagePreloadSource {
    /** Whether there is a page before the current one (canScrollBackward). */
    boolean hasPrevious();

    /** Whether there is a page after the current one (canScrollForward). */
    boolean hasNext();
}

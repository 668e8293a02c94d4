// Stands in for Compose foundation's PagerState as its page-up and page-down actions scroll it: the current page, the
// page count, a scroll run at a priority (a suspend call), and a jump to a page.
package unnamed;

public interface PagePreloadSource {
    /** The current page. */
    int count();

    /** How many pages there are. */
    int size();

    /** Runs block (scope, continuation) as a scroll at priority, after any running scroll of lower priority stops. */
    Object dispatch(MutationPriority priority, kotlin.jvm.functions.Function2 block, Continuation continuation);

    void scrollToPage(int page);
}

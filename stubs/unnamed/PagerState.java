// Stands in for Compose foundation's PagerState as a page transform reads it (PagerStateBase is the stand-in the pager's snapping uses).
package unnamed;

public interface PagerState {
    /** The page that is settled on, or the one closest to it while scrolling. */
    int currentPage();
}

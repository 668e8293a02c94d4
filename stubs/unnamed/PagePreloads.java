// Stands in for Compose foundation's animateScrollToPage; the stand-in does no animation, so it jumps to the page.
package unnamed;

public final class PagePreloads {
    private PagePreloads() {
    }

    public static Object load(PagePreloadSource source, int page, Continuation continuation) {
        source.scrollToPage(page);
        return Unit.INSTANCE;
    }
}

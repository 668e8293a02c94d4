// Stands in for Compose foundation's DefaultPagerState as its saver restores it: the page, the offset fraction and the page count.
package unnamed;

public final class SavedPagerState {
    public static final Object companion = new Object();

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final ValueProvider pageCount;

    public SavedPagerState(int currentPage, float currentPageOffsetFraction, ValueProvider pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}

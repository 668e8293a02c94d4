// Stands in for Compose foundation's PagerState as the first-run guide uses it: the page shown, which a scroll changes.
package unnamed;

public class PageState implements PagerState {
    private final MutableState2 page = StateFactory.mutableStateOf(0);

    @Override
    public int currentPage() {
        return (Integer) page.getValue();
    }

    public void scrollToPage(int target) {
        page.setValue(target);
    }
}

package unnamed;

/** The search screen's node (its body is not in the first commit; only SwitchLambda case 3, which nothing builds, composes it). */
public final class SearchScreen {
    private SearchScreen() {
    }

    public static void SearchScreenContent(SearchModel model, y61 composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }
}

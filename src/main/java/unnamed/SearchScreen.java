package unnamed;

import java.util.List;

/**
 * P05 搜索 (SearchDestination). The screen's function is named by SwitchLambda case 3 (its restart
 * lambda), but its body and its SearchModel are in no first-commit file, so this is the plainest page
 * over the container's own search: the field (the home search bar's text), the moments whose title,
 * body or place holds the query (TimelineRepository3.search), each opening its timeline and kept as a
 * recent search (addRecentSearch), and, while the field is empty, the recent searches.
 */
public final class SearchScreen {
    private SearchScreen() {
    }

    public static void SearchScreenContent(SearchModel model, ComposerBase composer, int changed) {
        Composer c = (Composer) composer;
        // The page's own group, so its remembered query never meets another route's values.
        c.startReplaceGroup(-177366150);
        content(c);
        c.endGroup(false);
    }

    private static void content(Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        TimelineRepository3 repository = AppRoot.container().entryRepository;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableState2("");
            composer.updateRememberedValue(remembered);
        }
        MutableState2 query = (MutableState2) remembered;
        List recent = (List) PagerMath.collectAsState(repository.recentSearches(), composer).getValue();
        PagerMath.collectAsState(repository.changes(), composer).getValue(); // read, so the hits follow the store
        String text = (String) query.getValue();
        ComposeUtils2.drawOption("\u641c\u7d22", (ValueProvider) () -> {
                    controller.operationQueue.navigateBack();
                    return Unit.INSTANCE;
                }, null, false, null, null,
                TimelineUtils2.rememberSubcomposition(-177366151, (ComposeLambda) (scope, c, changed) -> {
                    ComposerBase ui = (ComposerBase) c;
                    SingleArgLambda onQuery = value -> {
                        query.setValue(value);
                        return Unit.INSTANCE;
                    };
                    ComposeUtils2.labeledTextField("\u641c\u7d22\u65f6\u523b\u3001\u5730\u70b9", text, onQuery, null, null, true, 1, 1, null, null, null,
                            null, null, ui, 0, 0, 0);
                    // Blank as the search reads it (TimelineRepository3.search): a full-width space too.
                    if (StringUtils.isBlank(text)) {
                        for (Object item : recent) {
                            String past = (String) item;
                            i6.w(past, null, null, null, 0L, 0L, null, false, false, (ValueProvider) () -> {
                                query.setValue(past);
                                return Unit.INSTANCE;
                            }, null, ui, 6, 0, 1526);
                        }
                    } else {
                        List<SearchHit> hits = repository.search(text);
                        // The first commit's count line over the hits (ContentLambda3's last body): 找到 N 个时刻.
                        new ContentLambda3(2, hits).invoke(null, c, 0);
                        for (SearchHit hit : hits) {
                            String where = hit.getField() == SearchField.TITLE ? hit.getTimeline().title
                                    : hit.getTimeline().title + " \u00b7 " + hit.getSnippet();
                            i6.w(hit.getMoment().title, null, where, null, 0L, 0L, null, false, false, (ValueProvider) () -> {
                                repository.addRecentSearch(text);
                                controller.operationQueue.navigate(new TimelineIdEvent(hit.getTimeline().id));
                                return Unit.INSTANCE;
                            }, null, ui, 6, 0, 1526);
                        }
                    }
                    return Unit.INSTANCE;
                }, composer), composer, 12582918, 124);
    }
}

package unnamed;

/**
 * The home list's own items whose bodies are in no file (the page's composable singletons): the empty state, with
 * the first commit's words for no timeline and its way to a new one (TimelineScreenContent's last body), and a loading
 * skeleton row.
 */
public final class HomeListContent {
    private HomeListContent() {
    }

    public static final ComposableLambda2 emptyContent = new ComposableLambda2(-1727460013, false, (Invokable3) (scope, composer, changed) -> {
        MembershipSyncController controller = (MembershipSyncController) ((UiComposer) composer).consume(LocalScreenContext.CURRENT);
        ComposeUtils2.l("\u8fd8\u6ca1\u6709\u65f6\u95f4\u7ebf", null, null, AppIcons.timeline(), null, (ComposerBase) composer, 6, 20);
        // Under it the first commit's body: 新建第一条时间线 (CommandRunner 13), 可以从这些开始 and a chip a category.
        new TimelineScreenContent(controller, 5, (byte) 0).invoke3(composer, 0);
        return Unit.INSTANCE;
    });

    /** A skeleton row: an empty box where a timeline will show. */
    public static final ComposableLambda2 loadingContent = new ComposableLambda2(-1727460014, false, (Invokable4) (scope, index, composer, changed) -> {
        ((Composer) composer).startLayoutNode(-1727460015, null);
        ((Composer) composer).endLayoutNode();
        return Unit.INSTANCE;
    });
}

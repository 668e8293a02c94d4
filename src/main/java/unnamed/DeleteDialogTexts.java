/*
 * Keeps seven dialog text composables as static singletons, each a ComposableLambda2 over a
 * DialogActionHandler made with its own number. They are built once when the class loads, so every
 * caller shares the same instances.
 */
package unnamed;

/** The delete and logout dialogs' texts (composable singletons over DialogActionHandler's text bodies). */
public final class DeleteDialogTexts {
    /**
     * Each entry pairs a distinct key with a distinct handler number, so a new text added by
     * copying a line needs both changed.
     */
    public static final ComposableLambda2 TIMELINE = new ComposableLambda2(-1309246127, false, new DialogActionHandler(27));
    public static final ComposableLambda2 PHASE = new ComposableLambda2(-1309246128, false, new DialogActionHandler(28));

    public static final ComposableLambda2 LOGOUT_TITLE = new ComposableLambda2(-1309246129, false, new DialogActionHandler(15));
    public static final ComposableLambda2 LOGOUT_TEXT = new ComposableLambda2(-1309246130, false, new DialogActionHandler(16));
    public static final ComposableLambda2 PURGE_TEXT = new ComposableLambda2(-1309246131, false, new DialogActionHandler(17));

    public static final ComposableLambda2 REVOKE_LINK_TITLE = new ComposableLambda2(-1309246132, false, new DialogActionHandler(24));
    public static final ComposableLambda2 REVOKE_LINK_TEXT = new ComposableLambda2(-1309246133, false, new DialogActionHandler(25));

    private DeleteDialogTexts() {
    }
}

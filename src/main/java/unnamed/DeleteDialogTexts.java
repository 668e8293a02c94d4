package unnamed;

/** The delete dialogs' body texts (composable singletons over DialogActionHandler's text bodies). */
public final class DeleteDialogTexts {
    public static final ComposableLambda2 TIMELINE = new ComposableLambda2(-1309246127, false, new DialogActionHandler(27));
    public static final ComposableLambda2 PHASE = new ComposableLambda2(-1309246128, false, new DialogActionHandler(28));

    private DeleteDialogTexts() {
    }
}

/*
 * Composes a share page again when its scope restarts. The kind fixed at construction picks the
 * page, and the same string argument is passed back in.
 */
package unnamed;

/** The restart blocks of ShareScreensKt's pages: each composes its page again for the same argument and flags. */
public final class RecomposeLambda implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final String argument;

    public RecomposeLambda(int changed, int kind, String argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke3(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit of the changed flags makes the restarted call recompose instead
        // of skipping, so changed 6 becomes 7.
        int flags = changed | 1;
        switch (kind) {
            case 8:
                ShareScreensKt.ShareImageScreen(argument, composer, flags);
                break;
            case 9:
                ShareScreensKt.SharedTimelineScreen(argument, composer, flags);
                break;
            case 10:
                ShareScreensKt.ShareLinkScreen(argument, composer, flags);
                break;
            // Any kind other than 8, 9 or 10 recomposes the share button.
            default:
                ShareScreensKt.ShareButton(argument, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

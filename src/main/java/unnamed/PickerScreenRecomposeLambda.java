/*
 * Holds the share-content picker page's plan and link flag, so ShareContentPickerScreen can be
 * composed again by itself.
 */
package unnamed;

/** The restart block of the share-content picker page. */
public final class PickerScreenRecomposeLambda implements TwoArgFunction {
    public final String plan;
    public final boolean forLink;
    public final int changed;
    public final int kind;

    public PickerScreenRecomposeLambda(String plan, boolean forLink, int changed, int kind) {
        this.plan = plan;
        this.forLink = forLink;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // Reruns with the captured mask plus its low bit; the page takes no item list, so only the
        // plan and link flag are passed.
        ShareScreensKt.ShareContentPickerScreen(plan, forLink, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the share-image preview's state, its save and share handlers and the change mask, so
 * ShareImagePreview can be composed again by itself.
 */
package unnamed;

/** The restart block of the share-image preview (kind 0 after the early return without an image, 1 otherwise). */
public final class PreviewRecomposeLambda implements TwoArgFunction {
    public final SharePreviewState preview;
    public final ValueProvider onSave;
    public final ValueProvider onShare;
    public final int changed;
    public final int kind;

    public PreviewRecomposeLambda(SharePreviewState preview, ValueProvider onSave, ValueProvider onShare, int changed, int kind) {
        this.preview = preview;
        this.onSave = onSave;
        this.onShare = onShare;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // Every kind reruns this same call; the mask gains its low bit, and the second argument is
        // ignored.
        ShareScreensKt.ShareImagePreview(preview, onSave, onShare, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

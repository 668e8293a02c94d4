package unnamed;

/**
 * 分享图预览's actions: 保存到相册 and 发给朋友, usable once the image is ready and not being saved. They are the first
 * commit's ComposableLambda3 7, which takes the same three arguments.
 */
public final class PreviewActionsLambda implements Lambda3 {
    public final ValueProvider onSave;
    public final ValueProvider onShare;
    public final boolean enabled;

    public PreviewActionsLambda(ValueProvider onSave, ValueProvider onShare, boolean enabled) {
        this.onSave = onSave;
        this.onShare = onShare;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ComposableLambda3(onSave, onShare, enabled).apply(composer, changed);
    }
}

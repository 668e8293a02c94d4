package unnamed;

/** 分享图预览's actions: 保存到相册 and 分享, usable once the image is ready and not being saved. */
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
        ComposeUtils2.StyledText("保存到相册", onSave, null, 0L, enabled, (y61) composer, 6, 20);
        ComposeUtils2.StyledText("分享", onShare, null, 0L, enabled, (y61) composer, 6, 20);
        return Unit.INSTANCE;
    }
}

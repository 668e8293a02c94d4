package unnamed;

/** 分享图预览's body: the rendered long image. */
public final class PreviewContentLambda implements Lambda3 {
    public final int kind;
    public final SharePreviewState preview;
    public final SharePreviewImage image;

    public PreviewContentLambda(int kind, SharePreviewState preview, SharePreviewImage image) {
        this.kind = kind;
        this.preview = preview;
        this.image = image;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeUtils2.coverImage(image, null, null, false, null, null, (y61) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

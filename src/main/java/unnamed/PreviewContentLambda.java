package unnamed;

/** 分享图预览's body: the long image's rows, with the 内容太长 hint when it does not fit (DispatchLambda2 21). */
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
        return new DispatchLambda2(21, preview, image).e(scope, composer, changed);
    }
}

package unnamed;

/** 分享图预览's 0 save and 1 share; the prototype has no gallery or share sheet, so each says what it would do. */
public final class PreviewActionLambda implements ValueProvider {
    public final MembershipSyncController controller;
    public final ShareImageViewModel viewModel;
    public final MutableState2 preview;
    public final int kind;

    public PreviewActionLambda(MembershipSyncController controller, ShareImageViewModel viewModel, MutableState2 preview, int kind) {
        this.controller = controller;
        this.viewModel = viewModel;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        ResultChannel.show(controller.dialogHelper, kind == 0 ? "已保存到相册" : "原型：调用系统分享面板", null, 0L, null, 14);
        return Unit.INSTANCE;
    }
}

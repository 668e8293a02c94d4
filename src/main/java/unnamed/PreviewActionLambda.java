package unnamed;

/** 分享图预览's 0 save and 1 share: the view model makes the image (or reuses it) and saves or shares it. */
public final class PreviewActionLambda implements ValueProvider {
    public final MembershipSyncController controller;
    public final FileCacheController viewModel;
    public final MutableState2 preview;
    public final int kind;

    public PreviewActionLambda(MembershipSyncController controller, FileCacheController viewModel, MutableState2 preview, int kind) {
        this.controller = controller;
        this.viewModel = viewModel;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        viewModel.updateSource(kind == 0 ? ShareAction.SAVE : ShareAction.SHARE);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The export page's body: the range (how many timelines, the media switch), the last export's file, and 生成 ZIP (the guide's wording, with the media while toggle is on) unless one is running. */
public final class ExportLambda implements Lambda3 {
    public final ExportState exportState;
    public final ExportViewModel viewModel;
    public final ExportPanelState panelState;
    public final MutableState2 toggle;
    public final MembershipSyncController controller;
    public final int kind;

    public ExportLambda(ExportState exportState, ExportViewModel viewModel, ExportPanelState panelState, MutableState2 toggle,
            MembershipSyncController controller, int kind) {
        this.exportState = exportState;
        this.viewModel = viewModel;
        this.panelState = panelState;
        this.toggle = toggle;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerBase composer = (ComposerBase) composerArg;
        // The first commit's range block: how many timelines the export covers, and the media switch.
        new TimelineLambda(panelState, exportState, toggle, 9).invoke(scope, composer, 0);
        if (exportState.fileName != null) {
            TextPresenter.drawText(exportState.fileName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        ComposeUtils2.actionButton("生成 ZIP", (ValueProvider) () -> {
            viewModel.export(Boolean.TRUE.equals(toggle.getValue()));
            return Unit.INSTANCE;
        }, null, !exportState.running, null, 0L, 0L, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

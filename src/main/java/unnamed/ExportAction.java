package unnamed;

/**
 * The export-done buttons (TimelineLambda variant 10): kind 0 saves the exported file, only where
 * the platform can save files; kind 1 shares it. Either runs in the controller's scope.
 */
public final class ExportAction implements Callback, ValueProvider {
    public final boolean canSaveFile;
    public final MembershipSyncController controller;
    public final Processor exporter;
    public final int kind;

    public ExportAction(boolean canSaveFile, MembershipSyncController controller, Processor exporter, int kind) {
        this.canSaveFile = canSaveFile;
        this.controller = controller;
        this.exporter = exporter;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        if (kind == 0 && !canSaveFile) {
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> kind == 0
                ? exporter.onTouch((kotlin.coroutines.Continuation) continuation)
                : exporter.handleGesture((kotlin.coroutines.Continuation) continuation);
        CoroutineLauncher.launch(controller.coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}

package unnamed;

/** The export page's effect, keyed by its view model: its events go to the first commit's UiEventHandler 5 (a share that fell back to copying says so), as the share image page's do. */
public final class ViewModelEffect implements TwoArgFunction {
    public final Object viewModel;
    public final MembershipSyncController controller;
    public final int kind;

    public ViewModelEffect(Object viewModel, MembershipSyncController controller, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return ((kotlinx.coroutines.flow.Flow) ((ExportViewModel) viewModel).events).collect(new UiEventHandler(controller, 5),
                (kotlin.coroutines.Continuation) continuation);
    }
}

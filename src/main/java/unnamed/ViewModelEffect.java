package unnamed;

/**
 * A page's effect, keyed by its view model: its events go to the first commit's UiEventHandler of that kind (the export
 * page's 5: a share that fell back to copying says so, as the share image page's do; P22's 6: a report that failed says why).
 */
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
        return ((kotlinx.coroutines.flow.Flow) ((EventHub) viewModel).events).collect(new UiEventHandler(controller, kind),
                (kotlin.coroutines.Continuation) continuation);
    }
}

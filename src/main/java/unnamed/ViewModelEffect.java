package unnamed;

/** The export page's effect, keyed by its view model; the first commit leaves what it does unsaid, so it does nothing. */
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
        return Unit.INSTANCE;
    }
}

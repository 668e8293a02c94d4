package unnamed;

/** The shared page's refresh: loads it again with the code it was opened with. */
public final class UpActionLambda implements ValueProvider {
    public final int kind;
    public final ShareViewModel viewModel;

    public UpActionLambda(int kind, ShareViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object provideValue() {
        viewModel.reload(viewModel.urlState.getValue());
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The shared page's refresh: loads it again without a code (an unlocked page keeps its cookie). */
public final class UpActionLambda implements ValueProvider {
    public final int kind;
    public final ShareViewModel viewModel;

    public UpActionLambda(int kind, ShareViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object provideValue() {
        viewModel.reload(null);
        return Unit.INSTANCE;
    }
}

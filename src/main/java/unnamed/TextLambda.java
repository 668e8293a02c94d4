package unnamed;

/** Kind 11: whether the life overview's focus still follows today (no day has been chosen). */
public final class TextLambda implements ValueProvider {
    public final int kind;
    public final TimelineViewModel viewModel;

    public TextLambda(int kind, TimelineViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object provideValue() {
        return viewModel.getZoom() == null;
    }
}

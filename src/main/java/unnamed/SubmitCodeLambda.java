package unnamed;

/** The shared page's 查看: loads it with the access code typed. */
public final class SubmitCodeLambda implements ValueProvider {
    public final int kind;
    public final ShareViewModel viewModel;
    public final MutableState2 accessCode;

    public SubmitCodeLambda(int kind, ShareViewModel viewModel, MutableState2 accessCode) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.accessCode = accessCode;
    }

    @Override
    public Object provideValue() {
        viewModel.reload((String) accessCode.getValue());
        return Unit.INSTANCE;
    }
}

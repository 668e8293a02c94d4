package unnamed;

/** The feedback form's 附带诊断信息 row (TimelineLambda variant 6): a click turns the diagnostics on or off. */
public final class DiagnosticsToggle implements Callback, ValueProvider {
    public final int kind;
    public final FeedbackFormState state;

    public DiagnosticsToggle(int kind, FeedbackFormState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object provideValue() {
        state.diagnosticsEnabled.setValue(!((Boolean) state.diagnosticsEnabled.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}

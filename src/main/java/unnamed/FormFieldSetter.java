package unnamed;

/** The feedback form's text fields (FeedbackFormContent): selector 0 takes the typed description, 1 the contact. */
public final class FormFieldSetter implements SuspendFunction1 {
    public final FeedbackFormState state;
    public final int selector;

    public FormFieldSetter(FeedbackFormState state, int selector) {
        this.state = state;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object text) {
        (selector == 0 ? state.description : state.contact).setValue(text);
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Several bodies of the phase screens: variant 24 composes PhaseListContent again and 26 PhaseForm
 * (restarts); 25 is the phase delete dialog's confirm button, which closes the dialog, deletes the
 * phase and leaves the editor; 6 is a contact row's copy button.
 */
public final class c7 implements Invokable2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int variant;

    public c7(Object first, Object second, Object third, int variant) {
        this(first, second, third, 0, variant);
    }

    public c7(Object first, Object second, Object third, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object force) {
        ComposerBase ui = (ComposerBase) composer;
        switch (variant) {
            case 24:
                TimelineComposablesKt.PhaseListContent((String) first, (PhasesState) second, (Invokable2) third, ui, changed | 1);
                break;
            case 25: {
                NoArgLambda onDelete = (NoArgLambda) first;
                DrawParams navigator = (DrawParams) second;
                MutableValueState confirmState = (MutableValueState) third;
                NoArgLambda onConfirm = () -> {
                    confirmState.setValue(Boolean.FALSE);
                    onDelete.c();
                    navigator.popBackStack();
                    return kotlin.Unit.INSTANCE;
                };
                i6.Y("\u5220\u9664", onConfirm, null, 0L, true, ui, 6, 28);
                break;
            }
            case 6: {
                // A contact row's copy button: copies the value (third) under its label (second).
                Invokable2 onCopy = (Invokable2) first;
                ValueProvider copy = () -> onCopy.g(third, second);
                i6.Y("\u590d\u5236", copy, null, 0L, true, ui, 6, 28);
                break;
            }
            default:
                TimelineComposablesKt.PhaseForm((PhaseEditorState) first, (Invokable4) second, (NoArgLambda) third, ui, changed | 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

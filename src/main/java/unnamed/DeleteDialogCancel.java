/*
 * Builds the content of a dialog's cancel button. g passes a fixed label and a click lambda to
 * i6.Y, along with the composer it was given.
 */
package unnamed;

/** A delete dialog's cancel button (variants 9 and 10): closes the dialog. */
public final class DeleteDialogCancel implements Invokable2 {
    public final MutableValueState confirmState;
    public final int variant;

    public DeleteDialogCancel(MutableValueState confirmState, int variant) {
        this.confirmState = confirmState;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        NoArgLambda onCancel = () -> {
            // Writing false rather than toggling means repeated clicks still leave the state
            // false.
            confirmState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        i6.Y("\u53d6\u6d88", onCancel, null, 0L, true, (ComposerBase) composer, 6, 28);
        return kotlin.Unit.INSTANCE;
    }
}

// Stands in for Compose foundation's FocusInteraction.Unfocus: the end of the focus a NoOpDelegate (FocusInteraction.Focus) began.
package unnamed;

public final class WrappedDelegate implements MutableInteractionSource.EndsInteraction {
    public final NoOpDelegate focus;

    public WrappedDelegate(NoOpDelegate focus) {
        this.focus = focus;
    }

    @Override
    public Object started() {
        return focus;
    }
}

package unnamed;

/** A delete dialog's cancel button (variants 9 and 10): closes the dialog. */
public final class z6 implements c61 {
    public final zd2 confirmState;
    public final int variant;

    public z6(zd2 confirmState, int variant) {
        this.confirmState = confirmState;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        n51 onCancel = () -> {
            confirmState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        i6.Y("\u53d6\u6d88", onCancel, null, 0L, true, (y61) composer, 6, 28);
        return kotlin.Unit.INSTANCE;
    }
}

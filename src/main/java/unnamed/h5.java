package unnamed;

/** A confirm button's action: hands the picked value to the callback. */
public final class h5 implements NoArgLambda {
    public final int variant;
    public final SingleArgLambda onConfirm;
    public final Object value;

    public h5(int variant, SingleArgLambda onConfirm, Object value) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.value = value;
    }

    @Override
    public Object c() {
        onConfirm.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}

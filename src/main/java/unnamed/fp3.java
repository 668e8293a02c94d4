package unnamed;

/** A top bar's back or cancel action (variants 4 and 5): leaves the current page. */
public final class fp3 implements n51 {
    public final Object target;
    public final int variant;

    public fp3(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object c() {
        ((DrawParams) target).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}

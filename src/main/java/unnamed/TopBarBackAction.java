package unnamed;

/** A top bar's back or cancel action (variants 4 and 5): leaves the current page; variant 0 is P22's 下载 App. */
public final class TopBarBackAction implements NoArgLambda {
    public final Object target;
    public final int variant;

    public TopBarBackAction(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object c() {
        // Variant 0 is P22's 下载 App over the screens' controller: what it opens is in no file, so it does nothing here.
        if (variant == 0) return kotlin.Unit.INSTANCE;
        ((DrawParams) target).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}

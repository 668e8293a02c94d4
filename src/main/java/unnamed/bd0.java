package unnamed;

/** The picker panel's body: the caller's content, in the panel's column. */
public final class bd0 implements d61 {
    public final q50 content;
    public final int variant;

    public bd0(q50 content, int variant) {
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        content.e(ScaleModifierHelper.INSTANCE, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}

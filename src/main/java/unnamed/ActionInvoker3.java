/*
 * Two-argument callback that takes a UiComposer and an Integer and renders text from the stored
 * name. The Integer argument is unboxed but not used. Kind 0, from the two-argument constructor,
 * goes through TimelineUtils2.UpdateHintText. Kind 1 goes through EmptyInts.renderText with the
 * stored flags.
 */
package unnamed;

public final class ActionInvoker3 implements TwoArgFunction {
    public final int kind;
    public final String name;
    public final int flags;

    public ActionInvoker3(String name, int flags) {
        this.kind = 0;
        this.name = name;
        this.flags = flags;
    }

    public ActionInvoker3(int flags, int ignored, String name) {
        this.kind = 1;
        this.name = name;
        this.flags = flags;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 forces the lowest bit of the stored flags on before passing them as
                // changed flags, while kind 1 passes only that bit.
                TimelineUtils2.UpdateHintText(this.name, composer, StateFactory.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                EmptyInts.renderText(this.name, this.flags, composer, StateFactory.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}

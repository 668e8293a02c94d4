/*
 * Adapts ErrorLogger.resolve to a two-argument call: g casts its first argument to LayoutTarget
 * and its second to Float, passes the stored modifiers with flag false when mode is 0 and true for
 * any other mode, and returns the float result boxed.
 */
package unnamed;

public final class ModifierFloatFunction implements Invokable2 {
    public final int mode;
    public final ModifierEntry[] modifiers;

    public ModifierFloatFunction(ModifierEntry[] modifiers, int mode) {
        this.mode = mode;
        this.modifiers = modifiers;
    }

    @Override
    public final Object g(Object o, Object o1) {
        int f = this.mode;
        ModifierEntry[] g = this.modifiers;
        LayoutTarget qt = (LayoutTarget) o;
        float floatValue = (Float) o1;
        float f1;
        switch (f) {
            case 0:
                f1 = ErrorLogger.resolve(qt, false, g, floatValue);
                break;
            default:
                f1 = ErrorLogger.resolve(qt, true, g, floatValue);
                break;
        }
        return f1;
    }
}

/*
 * Abstract base that keeps one two-argument function, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class ModifierHolder {
    public final TwoArgFunction modifier;

    public ModifierHolder(TwoArgFunction two_arg_function) {
        this.modifier = two_arg_function;
    }
}

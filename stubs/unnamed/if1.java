// Stands in for ComposeUiNode's setters under their short names: o the modifier, p the composition locals, q the measure policy, r the key hash.
package unnamed;

public final class if1 {
    public static final n60 o = NodeKeys.SET_MODIFIER::set;
    public static final n60 p = NodeKeys.SET_LOCALS::set;
    public static final n60 q = NodeKeys.SET_MEASURE_POLICY::set;
    public static final n60 r = NodeKeys.SET_COMPOSITE_KEY_HASH::set;

    private if1() {
    }
}

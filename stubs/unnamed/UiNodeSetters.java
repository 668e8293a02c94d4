// Stands in for ComposeUiNode's setters under their short names: o the modifier, p the composition locals, q the measure policy, r the key hash.
package unnamed;

public final class UiNodeSetters {
    public static final NodePropertySetter o = NodeKeys.SET_MODIFIER::set;
    public static final NodePropertySetter p = NodeKeys.SET_LOCALS::set;
    public static final NodePropertySetter q = NodeKeys.SET_MEASURE_POLICY::set;
    public static final NodePropertySetter r = NodeKeys.SET_COMPOSITE_KEY_HASH::set;

    private UiNodeSetters() {
    }
}

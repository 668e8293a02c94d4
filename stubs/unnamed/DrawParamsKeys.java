// Stands in for Compose UI's ComposeUiNode setters under the names the callers give them here; NodeKeys holds them.
package unnamed;

public final class DrawParamsKeys {
    public static final NodeSetter setModifier = NodeKeys.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;

    private DrawParamsKeys() {
    }
}

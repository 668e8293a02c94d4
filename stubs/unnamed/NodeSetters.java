// Stands in for Compose UI's ComposeUiNode setters under the names the callers give them here; NodeKeys holds them.
package unnamed;

/**
 * Several names share each NodeKeys setter, so setModifier, modifier and MODIFIER write the same
 * property, unlike ComposeUiNode, which names each setter once.
 */
public final class NodeSetters {
    public static final NodeSetter setModifier = NodeKeys.SET_MODIFIER;
    public static final NodeSetter modifier = NodeKeys.SET_MODIFIER;
    public static final NodeSetter MODIFIER = NodeKeys.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicy = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeKeys.SET_LOCAL_MAP;
    public static final NodeSetter localMap = NodeKeys.SET_LOCAL_MAP;
    public static final NodeSetter LOCALS = NodeKeys.SET_LOCAL_MAP;
    public static final NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
    public static final NodeSetter keyHash = NodeKeys.SET_KEY_HASH;
    public static final NodeSetter KEY_HASH = NodeKeys.SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeKeys.SET_KEY_HASH;
    public static final NodeSetter setOwner = NodeKeys.SET_OWNER;

    private NodeSetters() {
    }
}

// Stands in for Compose UI's ComposeUiNode setters (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetDensity), under the several names the callers give them.
package unnamed;

public final class NodeKeys extends OpDispatcher {
    /** Compose autofill's ContentDataType.Text, the data type of an editable text field's value. */
    public static final DataTypeValue TEXT = DataTypes.text;
    /** The ContentDataType values the autofill manager compares a node's data type with. */
    public static final SemanticContentType noneType = DataTypes.none;
    public static final SemanticContentType textType = DataTypes.text;
    public static final SemanticContentType toggleType = DataTypes.toggle;
    // The started DI container of this process, and the lock its start runs under.
    public static Koin koin;
    public static final Object lock = new Object();
    /** The first key DispatchFunction4 case 21 registers a spec under. */
    public static final Object primary = new Object();
    /** The effects PlatformEffects selects before API 34; callers only hold the value. */
    public static final EffectsProvider legacy = new EffectsProvider() {
    };
    public static final NodeKeys SET_MODIFIER = new NodeKeys(0);
    public static final NodeKeys setModifier = new NodeKeys(0);
    public static final NodeKeys MODIFIER = new NodeKeys(0);
    public static final NodeKeys SetModifier = new NodeKeys(0);
    public static final NodeKeys SET_MODIFIER_STATE = new NodeKeys(0);
    public static final NodeKeys SET_MEASURE_POLICY = new NodeKeys(1);
    public static final NodeKeys setMeasurePolicy = new NodeKeys(1);
    public static final NodeKeys MEASURE_POLICY = new NodeKeys(1);
    public static final NodeKeys SetMeasurePolicy = new NodeKeys(1);
    public static final NodeKeys POLICY = new NodeKeys(1);
    public static final NodeKeys SET_STATE = new NodeKeys(1);
    public static final NodeKeys DEFAULT_POLICY = new NodeKeys(1);
    // DefaultsHolder's value: callers only check that it is there.
    public static final NodeKeys DEFAULT = new NodeKeys(0);
    public static final NodeKeys SET_LOCAL_MAP = new NodeKeys(2);
    public static final NodeKeys setLocalMap = new NodeKeys(2);
    public static final NodeKeys setLocals = new NodeKeys(2);
    public static final NodeKeys LOCALS = new NodeKeys(2);
    public static final NodeKeys SET_COMPOSITION_LOCAL_MAP = new NodeKeys(2);
    public static final NodeKeys SET_LOCALS = new NodeKeys(2);
    public static final NodeKeys LOCAL_MAP = new NodeKeys(2);
    public static final NodeKeys setCompositionLocalMap = new NodeKeys(2);
    public static final NodeKeys setCompositeKeyHash = new NodeKeys(3);
    public static final NodeKeys setHash = new NodeKeys(3);
    public static final NodeKeys SET_COMPOSITE_KEY_HASH = new NodeKeys(3);
    public static final NodeKeys SET_KEY_HASH = new NodeKeys(3);
    public static final NodeKeys KEY_HASH = new NodeKeys(3);
    public static final NodeKeys SET_HASH = new NodeKeys(3);
    public static final NodeKeys SET_COMPOSITE_KEY = new NodeKeys(3);
    public static final NodeKeys setKeyHash = new NodeKeys(3);
    public static final NodeKeys setCompositeKey = new NodeKeys(3);
    public static final NodeKeys SET_COMPOSITION_KEY = new NodeKeys(3);
    public static final NodeKeys SetHashCode = new NodeKeys(3);
    public static final NodeKeys HASH = new NodeKeys(3);
    public static final NodeKeys SET_OWNER = new NodeKeys(4);
    public static final NodeKeys setOwner = new NodeKeys(4);
    public static final NodeKeys SetOwner = new NodeKeys(4);
    public static final NodeKeys setDensity = new NodeKeys(4);
    public static final NodeKeys OWNER = new NodeKeys(4);

    // LifeTimelineSection's short names: o modifier, p locals, q measure policy, r key hash
    public static final NodeKeys o = new NodeKeys(0);
    public static final NodeKeys p = new NodeKeys(2);
    public static final NodeKeys q = new NodeKeys(1);
    public static final NodeKeys r = new NodeKeys(3);

    public final int kind;

    private NodeKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public void set(UiNode node, Object value) {
        switch (kind) {
            case 0:
                node.setModifier(value);
                break;
            case 1:
                node.measurePolicy = value;
                break;
            case 2:
                node.locals = (ComposeOwner) value;
                break;
            default:
                // The key hash and the density only matter for saved state and drawing.
                break;
        }
    }
}

// Stands in for Compose foundation's scroll helpers under a short name: U is verticalScroll, J rememberScrollState.
package unnamed;

public final class fm1 {
    private fm1() {
    }

    public static Modifier U(ChainableModifier modifier, Object state, int defaults) {
        return ScrollModifiers.verticalScroll(modifier, state, defaults);
    }

    public static MutableState2 J(y61 composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}

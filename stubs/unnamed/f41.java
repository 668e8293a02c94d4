// Stands in for Compose's StateFlow.collectAsState under its short name (CollectionUtils.collectState).
package unnamed;

public final class f41 {
    private f41() {
    }

    public static uv3 k(Object flow, y61 composer) {
        MutableState2 state = CollectionUtils.collectState(flow, composer);
        return state::getValue;
    }
}

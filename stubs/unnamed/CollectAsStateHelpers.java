// Stands in for Compose's StateFlow.collectAsState under its short name (CollectionUtils.collectState).
package unnamed;

public final class CollectAsStateHelpers {
    private CollectAsStateHelpers() {
    }

    public static ReadOnlyState k(Object flow, ComposerBase composer) {
        MutableState2 state = CollectionUtils.collectState(flow, composer);
        return state::getValue;
    }
}

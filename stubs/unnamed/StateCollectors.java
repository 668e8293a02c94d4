// Stands in for Compose's collectAsState under the name StateCollectors.k.
package unnamed;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static MutableState2 k(Object flow, ComposerBase composer) {
        return CollectionUtils.collectState(flow, composer);
    }
}

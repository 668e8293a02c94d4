// Stands in for Compose foundation's BringIntoViewSpec companion: the spec a device without leanback gets.
package unnamed;

public final class FeatureValues {
    public static final FeatureValues instance = new FeatureValues();
    public static final DefaultState DISABLED = DefaultState.INSTANCE;

    private FeatureValues() {
    }
}

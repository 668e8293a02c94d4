// Stands in for Material 3's LocalRippleConfiguration and ripple(): the configuration defaults to no colour and no alpha.
package unnamed;

public final class RippleSupport {
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(0, (ValueProvider) () -> new RippleSettings(Color2.Unspecified, null));

    private RippleSupport() {
    }

    public static IndicationSpec ripple(float radius, int defaults) {
        return IndicationFactory.create(radius, defaults);
    }
}

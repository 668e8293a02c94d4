// Stands in for Material 3's ripple(): the default ripple indication. A set bit in defaults means that argument
// was not given (bit 0 bounded, bit 1 radius, bit 2 color); the defaults are bounded, no radius, no colour.
package unnamed;

public final class IndicationFactory {
    private IndicationFactory() {
    }

    public static IndicationSpec create(float radius, int defaults) {
        return new IndicationSpec(true, (defaults & 2) != 0 ? Float.NaN : radius, 0L);
    }
}

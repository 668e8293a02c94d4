// Stands in for Compose foundation's LocalIndication under the names its readers use.
package unnamed;

public final class IndicationLocals {
    public static final ProvidableLocal CURRENT = LocalIndication.key;
    public static final ProvidableLocal localIndication = LocalIndication.key;

    private IndicationLocals() {
    }
}

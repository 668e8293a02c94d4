// Stands in for Compose foundation's LocalIndication: the indication clickables show when pressed.
package unnamed;

public final class LocalIndication {
    public static final ProvidableLocal key = new ProvidableLocal(1, null);

    private LocalIndication() {
    }
}

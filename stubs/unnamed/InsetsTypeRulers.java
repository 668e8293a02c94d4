// Stands in for Compose UI's per-type insets rulers: the rulers at the start and end of an insets type.
package unnamed;

public class InsetsTypeRulers implements InsetsType {
    public final RulerNode startRuler;
    public final RulerNode endRuler;

    public InsetsTypeRulers(RulerNode startRuler, RulerNode endRuler) {
        this.startRuler = startRuler;
        this.endRuler = endRuler;
        InsetsRulers.insetsTypes.add(this);
    }
}

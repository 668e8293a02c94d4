// Stands in for Compose UI's layout-node delegate state in a lookahead pass: its phase and pending work.
package unnamed;

public final class LookaheadPass {
    public MeasurePhase phase = MeasurePhase.Idle;
    public boolean needsRemeasure;
    public boolean dirty;
}

// Stand-in for Compose foundation's flow-layout wrap answer (LineBuilder.layoutLine): whether the current line closes
// here, and whether the layout is finished.
package unnamed;

public final class PerfSnapshotData {
    public final boolean breaksLine;
    public final boolean finished;

    public PerfSnapshotData(boolean breaksLine, boolean finished) {
        this.breaksLine = breaksLine;
        this.finished = finished;
    }
}

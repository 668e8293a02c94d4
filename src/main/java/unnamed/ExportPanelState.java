package unnamed;

/** What the export page shows: the state of the current or last export. */
public final class ExportPanelState {
    public final ExportState exportState;

    public ExportPanelState(ExportState exportState) {
        this.exportState = exportState;
    }
}

package unnamed;

/** What the export page shows: the state of the current or last export, and how many timelines it covers (home's and the archived, each once). */
public final class ExportPanelState {
    public final ExportState exportState;
    public final int timelineCount;

    public ExportPanelState(ExportState exportState, int timelineCount) {
        this.exportState = exportState;
        this.timelineCount = timelineCount;
    }
}

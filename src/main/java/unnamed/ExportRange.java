package unnamed;

/**
 * What an export covers: every timeline, archived ones included; timelineCount is how many.
 */
public final class ExportRange {
    public final int timelineCount;

    public ExportRange(int timelineCount) {
        this.timelineCount = timelineCount;
    }
}

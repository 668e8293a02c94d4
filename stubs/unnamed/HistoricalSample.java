// Stands in for Compose UI's HistoricalChange: an earlier position of a pointer batched into a motion event (packed x and y float bits).
package unnamed;

public final class HistoricalSample {
    public final long uptime;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalEventPosition;

    public HistoricalSample(long uptime, long position, float scaleFactor, long panOffset, long originalEventPosition) {
        this.uptime = uptime;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}

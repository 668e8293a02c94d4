package unnamed;

/** The kind of a timeline index marker; TimelineCanvasDrawer draws each by its ordinal. */
public enum EventCategory {
    YEAR,
    PHASE,
    MILESTONE,
    MOMENT
}

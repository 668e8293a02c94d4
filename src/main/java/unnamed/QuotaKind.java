package unnamed;

/** What a membership quota counts. */
public enum QuotaKind {
    TIMELINES,
    MOMENTS
}

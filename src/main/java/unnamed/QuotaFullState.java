/*
 * Tracking key for a full quota of one kind, optionally tied to a timeline id. Its key string and
 * tracked flag are the same fixed values for every instance.
 */
package unnamed;

public final class QuotaFullState implements TrackingKey {

    public final QuotaKind kind;

    public final String timelineId;

    public final String quotaId;

    public final boolean quotaEnabled;

    /**
     * Defaults to the TIMELINES kind with no timeline id.
     */
    public QuotaFullState() {
        this(QuotaKind.TIMELINES, null);
    }

    public QuotaFullState(QuotaKind kind, String str) {
        this.kind = kind;
        this.timelineId = str;
        this.quotaId = "P39";
        this.quotaEnabled = true;
    }

    @Override
    public String getKey() {
        return this.quotaId;
    }

    @Override
    public boolean isTracked() {
        return this.quotaEnabled;
    }

    /**
     * Only kind and timelineId take part in equality. quotaId and quotaEnabled are set to the same
     * values by both constructors, so leaving them out changes no result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaFullState)) {
            return false;
        }
        QuotaFullState other = (QuotaFullState) obj;
        if (this.kind != other.kind) {
            return false;
        }
        return Objects2.areEqual(this.timelineId, other.timelineId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String str = this.timelineId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        QuotaKind kind = this.kind;
        String str = this.timelineId;
        return "QuotaFull(kind=" + kind + ", timelineId=" + str + ")";
    }
}

/*
 * Value record of three strings and two longs, with field-by-field equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class RecentNonFatals {
    public final String fingerprint;
    public final String kind;
    public final String location;
    public final long total;
    public final long latest;

    public RecentNonFatals(String fingerprint, String kind, String location, long total, long latest) {
        this.fingerprint = fingerprint;
        this.kind = kind;
        this.location = location;
        this.total = total;
        this.latest = latest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RecentNonFatals)) {
                return false;
            }
            RecentNonFatals recentNonFatals = (RecentNonFatals) obj;
            // All five fields must match. The strings are compared by calling equals on this
            // object's fields, so a null string field here makes equals throw.
            if (!this.fingerprint.equals(recentNonFatals.fingerprint) || !this.kind.equals(recentNonFatals.kind) || !this.location.equals(recentNonFatals.location) || this.total != recentNonFatals.total || this.latest != recentNonFatals.latest) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from fingerprint.hashCode() * 31 and folds in kind, location and total
        // with multiplier 31 through Utils, then adds Long.hashCode(latest), so equal records hash
        // alike.
        int combineHash = Utils.combineHashLong(Utils.combineHash(Utils.combineHash(this.fingerprint.hashCode() * 31, 31, this.kind), 31, this.location), 31, this.total);
        long latest = this.latest;
        return Long.hashCode(latest) + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("RecentNonFatals(fingerprint=", this.fingerprint, ", kind=", this.kind, ", location=");
        StringBuilders.appendFields(builder, this.total, this.location, ", total=");
        return StringBuilders.finish(builder, this.latest, ", latest=", ")");
    }
}

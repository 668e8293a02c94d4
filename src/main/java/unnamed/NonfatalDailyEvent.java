/*
 * Immutable record of one non-fatal error entry for a day. It holds identifying strings, the error
 * details, the screen and four long values, with field-by-field equality, hashing and a string
 * form. Equality and hashing cover every field, so two entries that differ only in a counter are
 * different values.
 */
package unnamed;

public final class NonfatalDailyEvent {
    public final String fingerprint;
    public final String day;
    public final String reportId;
    public final String kind;
    public final String location;
    public final String errorType;
    public final String stack;
    /**
     * The only nullable-handled field: equals compares it null-safely and hashCode counts a null
     * as 0. The other strings are dereferenced directly.
     */
    public final String screen;
    public final long count;
    public final long reportedCount;
    public final long firstAt;
    public final long lastAt;

    public NonfatalDailyEvent(
            String fingerprint,
            String day,
            String reportId,
            String kind,
            String location,
            String errorType,
            String stack,
            String screen,
            long count,
            long reportedCount,
            long firstAt,
            long lastAt) {
        this.fingerprint = fingerprint;
        this.day = day;
        this.reportId = reportId;
        this.kind = kind;
        this.location = location;
        this.errorType = errorType;
        this.stack = stack;
        this.screen = screen;
        this.count = count;
        this.reportedCount = reportedCount;
        this.firstAt = firstAt;
        this.lastAt = lastAt;
    }

    @Override
    public String toString() {
        // Labels use snake_case names such as report_id and first_at instead of the Java field
        // names.
        return "Nonfatal_daily(fingerprint=" + this.fingerprint + ", day=" + this.day + ", report_id=" + this.reportId + ", kind=" + this.kind + ", location=" + this.location + ", error_type=" + this.errorType + ", stack=" + this.stack + ", screen=" + this.screen + ", count=" + this.count + ", reported_count=" + this.reportedCount + ", first_at=" + this.firstAt + ", last_at=" + this.lastAt + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonfatalDailyEvent)) {
            return false;
        }
        NonfatalDailyEvent event = (NonfatalDailyEvent) obj;
        // The strings other than screen are compared by calling equals on this object's field, so
        // those fields are expected to be non-null. The long values are compared with ==.
        return this.fingerprint.equals(event.fingerprint) && this.day.equals(event.day) && this.reportId.equals(event.reportId) && this.kind.equals(event.kind) && this.location.equals(event.location) && this.errorType.equals(event.errorType) && this.stack.equals(event.stack) && Objects2.areEqual(this.screen, event.screen) && this.count == event.count && this.reportedCount == event.reportedCount && this.firstAt == event.firstAt && this.lastAt == event.lastAt;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out. Fingerprint's hash times 31 is folded with day, report id,
        // kind, location, error type and stack; then screen's hash is added and the result
        // multiplied by 31. Next count, reportedCount and firstAt are folded in, and lastAt's hash
        // is added last. Keep this order in step with the fields if any are added.
        return Long.hashCode(this.lastAt) + Utils.combineHash(Utils.combineHash(Utils.combineHash(((this.screen == null ? 0 : this.screen.hashCode()) + Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(this.fingerprint.hashCode() * 31, 31, this.day), 31, this.reportId), 31, this.kind), 31, this.location), 31, this.errorType), 31, this.stack)) * 31, 31, this.count), 31, this.reportedCount), 31, this.firstAt);
    }
}

/*
 * Immutable record of a retry entry: an attempt count, the next retry time and an optional failure
 * reason. It is compared, hashed and printed field by field.
 */
package unnamed;

public final class OutboxInfo {
    //  重试次数
    public final int attempts;
    //  下次重试的时间
    public final long nextAt;
    //  失败原因
    public final String failedReason;

    public OutboxInfo(int attempts, long nextAt, String failedReason) {
        this.attempts = attempts;
        this.nextAt = nextAt;
        this.failedReason = failedReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutboxInfo)) {
            return false;
        }

        OutboxInfo oc = (OutboxInfo) other;
        // The primitive fields are compared first, so the string comparison runs only when
        // attempts and nextAt already match.
        if (attempts != oc.attempts) {
            return false;
        }
        if (nextAt != oc.nextAt) {
            return false;
        }
        if (!Objects2.areEqual(failedReason, oc.failedReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // attempts and nextAt are mixed by Utils.combineHash, then the reason's hash is added. A
        // null reason adds 0.
        int base = Utils.combineHash(Integer.hashCode(attempts) * 31, 31, nextAt);

        return base + (this.failedReason == null ? 0 : this.failedReason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder e = new StringBuilder("OutboxInfo(attempts=")
                .append(attempts)
                .append(", nextAt=")
                .append(nextAt);
        return Utils.appendAndBuild(e, ", failedReason=", this.failedReason, ")");
    }
}

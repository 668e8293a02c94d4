/*
 * Immutable value that pairs a connect plan with an optional next plan and an optional failure.
 * Equality, hashing and the text form are all built from these three fields.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectPlan plan;
    public final ConnectPlan nextPlan;
    public final Throwable throwable;

    /**
     * This shorter form never sets a next plan. When bit 4 of mask is set the throwable is
     * dropped: mask 4 or 6 gives a null throwable, while mask 0 or 2 keeps it.
     */
    public ConnectResult(ConnectPlan plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }

    public ConnectResult(ConnectPlan plan, ConnectAttemptPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectResult)) return false;
        ConnectResult other2 = (ConnectResult) other;
        if (!Objects2.areEqual(this.plan, other2.plan)) return false;
        if (!Objects2.areEqual(this.nextPlan, other2.nextPlan)) return false;
        return Objects2.areEqual(this.throwable, other2.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is hashed directly, while the other two fields count as 0 when null, giving
        // 31*(31*h(plan)+h(next))+h(throwable).
        int hashCode = this.plan.hashCode();
        ConnectPlan next = this.nextPlan;
        return (((hashCode * 31) + (next == null ? 0 : next.hashCode())) * 31) + (this.throwable != null ? this.throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}

/*
 * Purchase outcome for a successful subscription, holding the day count, membership end time, tier
 * and billing cycle, with equality over all four.
 */
package unnamed;

public final class SubscriptionSuccess implements PurchaseOutcome {
    public final int days;
    public final long memberUntil;
    public final PlanTier tier;
    public final BillingCycle plan;

    public SubscriptionSuccess(int i, long j, PlanTier planTier, BillingCycle billingCycle) {
        // Only planTier is checked for null; billingCycle is stored as given.
        planTier.getClass();
        this.days = i;
        this.memberUntil = j;
        this.tier = planTier;
        this.plan = billingCycle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionSuccess) {
                SubscriptionSuccess billingState = (SubscriptionSuccess) obj;
                // tier and plan compare by identity with ==.
                if (this.days == billingState.days && this.memberUntil == billingState.memberUntil && this.tier == billingState.tier && this.plan == billingState.plan) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tier.hashCode();
        // days, memberUntil, tier and plan are folded in that order with 31 multipliers, so
        // reordering the fields changes every hash.
        return this.plan.hashCode() + ((hashCode + Utils.combineHash(Integer.hashCode(this.days) * 31, 31, this.memberUntil)) * 31);
    }

    @Override
    public final String toString() {
        return "Success(days=" + this.days + ", memberUntil=" + this.memberUntil + ", tier=" + this.tier + ", plan=" + this.plan + ")";
    }
}

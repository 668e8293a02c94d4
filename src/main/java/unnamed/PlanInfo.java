package unnamed;

/** The plan a purchase replaces: its tier and billing cycle. */
public final class PlanInfo extends PurchaseStage {
    public final PlanTier tier;
    public final BillingCycle cycle;

    public PlanInfo(PlanTier tier, BillingCycle cycle) {
        this.tier = tier;
        this.cycle = cycle;
    }
}

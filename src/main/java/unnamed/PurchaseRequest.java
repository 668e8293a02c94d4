package unnamed;

/** One purchase request: plan, billing cycle, device limit and its running number d. */
public final class PurchaseRequest {
    public final PlanTier a;
    public final BillingCycle b;
    public final long c;
    public final long d;

    public PurchaseRequest(PlanTier plan, BillingCycle cycle, long maxDevices, long number) {
        this.a = plan;
        this.b = cycle;
        this.c = maxDevices;
        this.d = number;
    }
}

package unnamed;

import wiki.zyue.timeline.shared.model.User;

/**
 * The signed-in account's membership as the screens read it: its tier, billing cycle and expiry.
 */
public final class PlanSession implements MembershipInfo {
    public final PlanTier tier;
    public final BillingCycle billingCycle;
    public final Long expiresAt;

    public PlanSession(PlanTier tier, BillingCycle billingCycle, Long expiresAt) {
        this.tier = tier;
        this.billingCycle = billingCycle;
        this.expiresAt = expiresAt;
    }

    /**
     * The membership of the account the app holds: the container's entitlements (the server's account) where one
     * runs outside the prototype, else the demo backend's current tier and user.
     */
    public static PlanSession remember(Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        AppContainer app = AppRoot.container();
        if (app != null && !AppRoot.prototype) {
            PlanTier tier = (PlanTier) PagerMath.collectAsState(app.mediaRepository.getTierState(), composer).getValue();
            BillingCycle cycle = (BillingCycle) PagerMath.collectAsState(app.mediaRepository.getBillingCycleState(), composer).getValue();
            User user = (User) PagerMath.collectAsState(AppRoot.observeUser(controller.appState), composer).getValue();
            return new PlanSession(tier, cycle, user != null ? user.memberUntil : null);
        }
        TimelineRepository2 repository = (TimelineRepository2) controller.appState.accounts;
        PlanTier tier = (PlanTier) PagerMath.collectAsState(repository.getCurrentTier(), composer).getValue();
        User user = (User) PagerMath.collectAsState(repository.getCurrentUser(), composer).getValue();
        return new PlanSession(tier, user != null ? user.memberPlan : null, user != null ? user.memberUntil : null);
    }

    public boolean isMember() {
        return tier != PlanTier.FREE;
    }

    public boolean isActive() {
        return isMember();
    }

    /** Only premium's sync platforms hold DESKTOP. */
    public boolean includesDesktop() {
        return tier == PlanTier.PREMIUM;
    }

    public boolean isYearly() {
        return billingCycle == BillingCycle.YEARLY;
    }

    /** The plan names of the membership page's plan picker. */
    public String label() {
        if (!isMember()) {
            return "\u514d\u8d39";
        }
        String tierName = tier == PlanTier.PREMIUM ? "\u9ad8\u7ea7" : "\u666e\u901a";
        return tierName + (isYearly() ? "\u5e74\u4ed8" : "\u6708\u4ed8");
    }

    public String displayName() {
        return label();
    }
}

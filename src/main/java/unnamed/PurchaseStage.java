package unnamed;

/**
 * Where a membership purchase stands: c before any purchase, else the plan it replaces
 * ({@link PlanInfo}), kept so the old plan is known while the new one is set.
 */
public class PurchaseStage {
    public static final PurchaseStage c = new PurchaseStage();

    protected PurchaseStage() {
    }
}

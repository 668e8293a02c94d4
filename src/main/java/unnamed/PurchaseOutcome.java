package unnamed;

/** A purchase or redeem outcome under its short name: SubscriptionSuccess and the failures. */
public interface PurchaseOutcome {
}

package unnamed

/** The outcome of redeeming a membership code. */
sealed class RedeemResultModel {
    class Success(
        @JvmField val days: Int,
        @JvmField val until: Long,
        @JvmField val tier: PlanTier,
        @JvmField val plan: BillingCycle,
    ) : RedeemResultModel()

    /** The code was refused; [attemptsLeft] tries remain before redeeming locks. */
    class Retry(@JvmField val attemptsLeft: Int) : RedeemResultModel()

    object Used : RedeemResultModel()

    class Blocked : RedeemResultModel()

    object SameBatch : RedeemResultModel()

    object UnknownError : RedeemResultModel()
}

package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/**
 * Checked before each step of a support send: the send stops once another account is signed in,
 * or this one signed out after the send began.
 */
class SessionGuard(val repository: SupportRepositoryImpl, val userId: String?, val epoch: Long) : () -> kotlin.Unit {
    override fun invoke() {
        val userId = userId
        if (userId == null || repository.currentUserId() != userId || repository.isBlockedAfter(userId, epoch)) {
            throw AccountChangedException()
        }
    }
}

/*
 * Collects a flow in one of two modes fixed by the constructor. In the sign-out mode it turns each
 * logged-out state into a user notice, clears the session, releases the account's pages and posts
 * the notice. In the refresh mode it treats each value as a user id and syncs that user through
 * the repository.
 */
package unnamed

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl

/** 处理账号转移、停用或登录过期时的登出通知，以及账号刷新请求。 */
internal class AccountStatusHandler : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * 0 comes from the repository-only constructor and handles logged-out states; 1 comes from the
     * constructor taking a scope and handles refresh requests by user id.
     */
    private val mode: Int
    private val repository: SessionRepositoryImpl

    /**
     * Taking a scope is what selects mode 1; only the repository is kept.
     */
    constructor(scope: AppCoroutineScope, repository: SessionRepositoryImpl) {
        this.mode = 1
        this.repository = repository
    }

    constructor(repository: SessionRepositoryImpl) {
        this.mode = 0
        this.repository = repository
    }

    /**
     * Any sync failure is swallowed, so one bad refresh does not end the collection.
     */
    suspend fun refreshAccount(userId: String) {
        try {
            this.repository.syncUser(userId)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that cancelling the collecting coroutine still stops it
            // instead of being swallowed below.
            throw e
        } catch (e: Throwable) {
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // A null value is ignored; a value of another type fails the cast.
                val logged = value as LoggedOutState? ?: return
                val msg: SessionNotice =
                    if (logged.code == "DEVICE_TRANSFERRED") {
                        SessionNotice(
                            SessionEndReason.TRANSFERRED,
                            "账号已转移到另一台设备，本机数据已保留，重新登录后继续同步"
                        )
                    } else if (logged.code == "ACCOUNT_DISABLED") {
                        // The disabled case records why; when the event carries no disable info, a
                        // TERMS_VIOLATION reason with no detail is stored.
                        val state = this.repository.disabledState
                        state.update(
                            null,
                            logged.disabled ?: DisableInfo(DisableReason.TERMS_VIOLATION, null)
                        )
                        SessionNotice(SessionEndReason.DISABLED, "账号已停用")
                    } else {
                        SessionNotice(SessionEndReason.EXPIRED, "登录已过期，请重新登录（本机数据已保留）")
                    }

                // All three cases clear the session before the pages are released and the notice
                // is posted.
                this.repository.sessionState.set(null)
                // What the account's pages hold (its keys, records, feedback) goes as at its sign-out; its files stay.
                this.repository.releasePagesHandler?.invoke()
                this.repository.notices.post(msg)
            }

            else -> {
                // In this mode every value must be a String user id, or the cast throws.
                this.refreshAccount(value as String)
            }
        }
    }
}

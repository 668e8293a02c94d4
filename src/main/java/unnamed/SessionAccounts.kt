package unnamed

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl

/**
 * The account source the home hands its view model where the container's session runs: the demo backend's, with the
 * signed-in user. A data class, so the same pair keys the same view model.
 */
data class SessionAccounts(val demo: TimelineDataSource, val session: SessionRepositoryImpl) : TimelineDataSource by demo {
    override fun observeUser(): StateFlow<*> = ScopedStateFlow(session.currentUser)
}

package unnamed

/** Reloads the signed-in account's profile, after a change the server made to it. */
interface ProfileSync {
    suspend fun refresh()
}

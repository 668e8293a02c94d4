package wiki.zyue.timeline.client.data.repo

import unnamed.ApiClient
import unnamed.LocalStore
import unnamed.StateHolder3

/** The signed-in account's profile; the container closes it when the session ends. */
class ProfileRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore) : StateHolder3 {
    override fun close() {
    }
}

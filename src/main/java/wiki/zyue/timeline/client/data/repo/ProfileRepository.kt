package wiki.zyue.timeline.client.data.repo

import unnamed.ApiClient
import unnamed.BodyEncoder
import unnamed.HttpMethod
import unnamed.LoadException
import unnamed.LocalStore
import unnamed.StateHolder3
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.account.UpdateProfileRequest
import wiki.zyue.timeline.shared.model.FuzzyDate

/** The signed-in account's profile; the container closes it when the session ends. */
class ProfileRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore) : StateHolder3 {
    override fun close() {
    }

    /** P24's 保存: the server's answer becomes [session]'s account; a refusal (the server's, or no network) is given as it is. */
    suspend fun updateProfile(session: SessionRepositoryImpl, nickname: String, birthDate: FuzzyDate?): Any = try {
        val request = UpdateProfileRequest(7, nickname, birthDate, birthDate == null, null, false, null)
        api.requestAndDecode(HttpMethod.Patch, "/me", true, MeResponse.serializer(),
            BodyEncoder(UpdateProfileRequest.serializer(), request, 1)).also { session.setMe(it) }
    } catch (e: LoadException) {
        e
    }
}

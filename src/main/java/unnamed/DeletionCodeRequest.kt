/*
 * Requests an account-deletion code by posting an empty body to the deletion-code endpoint and
 * returns a DeletionCodeSent built from the decoded reply.
 */
package unnamed

import kotlin.Unit
import kotlinx.serialization.KSerializer
import wiki.zyue.timeline.client.data.repo.AccountRepository
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse

class DeletionCodeRequest(
    private val repo: AccountRepository,
) : suspend () -> Any? {
    override suspend operator fun invoke(): DeletionCodeSent {
        val serializer: KSerializer<SmsSendResponse> = SmsSendResponse.serializer()
        // Unit is the body value, written out by EmptyBodySerializer; the reply is decoded as
        // SmsSendResponse.
        val response = repo.api.postRequest("/account/deletion/code", EmptyBodySerializer, Unit, serializer)
        // Of the reply, only the resend wait is carried into the result.
        return DeletionCodeSent(response.resendAfterSeconds)
    }
}

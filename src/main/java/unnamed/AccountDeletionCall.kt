package unnamed

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl
import wiki.zyue.timeline.shared.api.account.AccountDeletionRequest
import wiki.zyue.timeline.shared.api.account.AccountDeletionStatus

class AccountDeletionCall(
    private val repository: SessionRepositoryImpl,
    private val reason: String?,
) {
    suspend operator fun invoke(): OperationSuccess {
        val userId = repository.apiClient.session?.userId
        val status = repository.apiClient.postRequest(
            "/account/deletion",
            AccountDeletionRequest.serializer(),
            AccountDeletionRequest(reason),
            AccountDeletionStatus.serializer(),
        )
        // The server status is applied before the local entry is deleted. If the request throws,
        // neither step runs; nor do they for an answer after a sign-out or another account's sign-in (as fetchProfile).
        if (repository.apiClient.session?.userId != userId) return OperationSuccess
        repository.applyDeletionStatus(status)
        repository.deleteEntry()
        return OperationSuccess
    }
}

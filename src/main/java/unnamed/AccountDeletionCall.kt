package unnamed

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl
import wiki.zyue.timeline.shared.api.account.AccountDeletionRequest
import wiki.zyue.timeline.shared.api.account.AccountDeletionStatus

class AccountDeletionCall(
    private val repository: SessionRepositoryImpl,
    private val reason: String?,
) {
    suspend operator fun invoke(): OperationSuccess {
        val status = repository.apiClient.postRequest(
            "/account/deletion",
            AccountDeletionRequest.serializer(),
            AccountDeletionRequest(reason),
            AccountDeletionStatus.serializer(),
        )
        // The server status is applied before the local entry is deleted. If the request throws,
        // neither step runs.
        repository.applyDeletionStatus(status)
        repository.deleteEntry()
        return OperationSuccess
    }
}

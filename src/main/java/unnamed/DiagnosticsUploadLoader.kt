/*
 * Sends one diagnostics report. It builds the bundle on the IO dispatcher, uploads its bytes with
 * a hex SHA-256 checksum and progress updates, then posts the upload id and the diagnostics to
 * /diagnostics.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitRequest
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitResponse

/**
 * Sends the diagnostics bundle: builds it, uploads it as a support upload and submits it, as a
 * one-click report or as the answer to the staff request requestId.
 */
class DiagnosticsUploadLoader(
    val collector: DiagnosticsRepository,
    val repository: SupportRepositoryImpl,
    val kind: SubmitKind,
    val requestId: String?,
    val onProgress: (Float) -> kotlin.Unit,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The guard is built before any other work, so it captures the user id and sequence value
        // as they were when the send started.
        val guard = SessionGuard(repository, repository.currentUserId(), repository.sequence.get())
        val bundle = withContext(Dispatchers.IO) { ReportArchiveBuilder(collector, 0).invokeSuspend() } as DiagnosticsBundle
        val bytes = bundle.data
        // coerceAtLeast(1) keeps the progress total positive, so an empty bundle gives a total of
        // 1 rather than 0.
        val uploadId = repository.attachmentUploader.upload(
            SupportUploadKind.DIAGNOSTICS, bytes, Checksums.hex(Checksums.sha256(bytes)),
            AttachmentProgress(onProgress, 0L, bytes.size.coerceAtLeast(1).toFloat()), guard,
        )
        guard()
        val source = if (kind == SubmitKind.SUPPORT_REQUEST) DiagnosticsSource.ADMIN_REQUEST else DiagnosticsSource.USER
        val response = repository.apiClient.postRequest(
            "/diagnostics",
            DiagnosticsSubmitRequest.serializer(),
            DiagnosticsSubmitRequest(Ids.timeBased(repository.clock.nowMillis()), uploadId, bundle.diagnostics, source, requestId),
            DiagnosticsSubmitResponse.serializer(),
        )
        // Progress reaches 1.0 only after the post returns, so a throw in any earlier step leaves
        // it short of complete.
        onProgress(1.0f)
        return response
    }
}

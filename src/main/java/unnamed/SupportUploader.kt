/*
 * Uploads a support attachment in three calls: a POST registering kind, content type, size and
 * SHA-256 that returns an upload id and URL, a long request sending the bytes to that URL, and a
 * POST to the completion endpoint that yields the final uploadId. The guard callback runs before
 * the first and third calls, so a throw from it stops the flow before registering or before
 * completing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import wiki.zyue.timeline.shared.api.support.SupportUploadCompleteResponse
import wiki.zyue.timeline.shared.api.support.SupportUploadRequest
import wiki.zyue.timeline.shared.api.support.SupportUploadResponse

// 上传三步:① 向后端申请上传 → ② 把字节传到返回的地址 → ③ 报完成。
// 第 ② 步的失败包装成 NetworkException2,LoadException 与取消原样抛出。
class SupportUploader(val api: ApiClient) {

    // 上传 data,返回 uploadId;onProgress 报告进度
    suspend fun upload(
        kind: SupportUploadKind,
        data: ByteArray,
        sha256Hex: String,
        onProgress: (Long) -> Unit,
        guard: () -> Unit,
    ): String {
        // The when has no else branch, so every SupportUploadKind must map to a content type here.
        val contentType = when (kind) {
            SupportUploadKind.SCREENSHOT -> "image/jpeg"
            SupportUploadKind.DIAGNOSTICS -> "application/zip"
        }

        // ① 向后端申请上传
        guard()
        val req = api.postRequest(
            "/support/uploads",
            SupportUploadRequest.serializer(),
            SupportUploadRequest(kind, contentType, data.size.toLong(), sha256Hex),
            SupportUploadResponse.serializer(),
        )

        // ② 把字节传到返回的地址
        try {
            val url = api.toAbsoluteUrl(req.url)
            val resp = api.executeLongRequest(url, UploadBody(req, contentType, data, onProgress))
            val requestCode = resp.status.value
            // Any status outside 200..299, for example 403, is treated as a failure of this step.
            if (200 > requestCode || requestCode >= 300) throw UploadStatusException("存储返回 ${resp.status.value}")
        } catch (e: CancellationException) {
            // Cancellation is caught and rethrown ahead of the generic Exception branch, otherwise
            // it would be wrapped in NetworkException2 and coroutine cancellation would be lost.
            throw e
        } catch (finance: LoadException) {
            throw finance
        } catch (e: Exception) {
            throw NetworkException2(e)
        }
        onProgress(data.size.toLong())  // 最后按总长报一次进度

        // ③ 报完成 → 拿 uploadId
        guard()
        return api.postRequest("/support/uploads/${req.uploadId}/complete", EmptyBodySerializer, Unit, SupportUploadCompleteResponse.serializer()).uploadId
    }
}

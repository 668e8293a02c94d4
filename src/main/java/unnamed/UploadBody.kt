package unnamed

import wiki.zyue.timeline.shared.api.support.SupportUploadResponse

// The request block of a support upload's second step: the bytes go to the address the server
// handed out, with its method and headers, under the content type declared in the first step.
class UploadBody(
    val upload: SupportUploadResponse,
    val contentType: String,
    val data: ByteArray,
    val onProgress: (Long) -> kotlin.Unit,
) : (AttributeHolder) -> Any? {
    override fun invoke(request: AttributeHolder): Any? {
        request.config = HttpMethod(upload.method.uppercase())
        for ((key, value) in upload.headers as Map<String, String>) {
            // The length comes from the bytes and the type from the first step.
            if (!key.equals("Content-Length", true) && !key.equals("Content-Type", true)) request.scope.append(key, value)
        }
        request.scope.set("Content-Type", contentType)
        request.value = data
        return kotlin.Unit
    }
}

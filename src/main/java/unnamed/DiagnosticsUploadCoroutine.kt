package unnamed

import kotlin.Unit
import wiki.zyue.timeline.client.data.support.DiagnosticsDestination
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitRequest
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitResponse

/**
 * Upload this device's diagnostics bundle and submit its metadata to `/diagnostics`.
 *
 * Upload progress is reported through [onProgress] as a fraction of the bundle size;
 * it receives 1 once the submission succeeded.
 */
internal suspend fun DiagnosticsDestination.uploadDiagnostics(
    diagnosticsRepository: DiagnosticsRepository,
    timeline: TimelineSnapshot,
    appVersion: String,
    onProgress: (Float) -> Unit,
): DiagnosticsSubmitResponse {
    val bundle = diagnosticsRepository.bundle()
    // Floored at 1 so that an empty bundle does not divide by zero. Progress is then current / 1.
    val total = bundle.data.size.coerceAtLeast(1).toFloat()
    val assetId = diagnosticsStorage.uploadBytes(
        UploadTarget.DIAGNOSTICS,
        bundle.data,
        contentDigestKeyV1(contentDigest(bundle.data)),
        { current, _ -> onProgress(current / total) },
        {},
    )
    val response = apiClient.postRequest(
        "/diagnostics",
        DiagnosticsSubmitRequest.serializer(),
        DiagnosticsSubmitRequest(
            clientTimestamp = formatIso8601(iso8601TimeProvider.currentTimeMillis()),
            assetId = assetId,
            diagnostics = bundle.diagnostics,
            timeline = timeline,
            appVer = appVersion,
        ),
        DiagnosticsSubmitResponse.serializer(),
    )
    // Reached only if the post returns. When it throws, progress never reports 1.
    onProgress(1.0f)
    return response
}

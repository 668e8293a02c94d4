package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import wiki.zyue.timeline.shared.api.media.CompleteUploadResponse
import wiki.zyue.timeline.shared.api.media.PresignedUpload
import wiki.zyue.timeline.shared.api.media.UploadUrlRequest
import wiki.zyue.timeline.shared.api.media.UploadUrlResponse
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.api.sync.EntityType

/**
 * The upload queue's worker: each queued file whose media the server already holds goes up to the
 * addresses `/media/uploads` hands out, then `/media/{id}/complete` gives the media its stored file.
 * Run after each sync cycle that reached the server; [onUploaded] asks for another, which brings the
 * stored media back. [waitsForWifi] holds the queue while 仅 Wi-Fi 上传照片 meets a metered network.
 */
class MediaUploader(private val api: ApiClient, private val store: LocalStore, private val waitsForWifi: () -> Boolean,
    private val onUploaded: () -> Any?) : UploadQueue(store) {
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    suspend fun uploadAll(): Int = mutex.withLock {
        var uploaded = 0
        // The due uploads (Timeline.sq:dueUploads): a failed one waits for its next_at.
        val now = System.currentTimeMillis()
        for (row in SqlQueryStatement(store.queries(), now, UnaryFunction<Any?, Any?> { RowMapper(13).invoke(it) }, 0).executeAsList() as List<MeasurementRecord>) {
            // 仅 Wi-Fi 上传照片 on a metered network: the rest of the queue waits for the next cycle on Wi-Fi.
            if (waitsForWifi()) break
            // A media not saved yet, or not yet on the server, waits for a later cycle.
            val media = store.get<Any?>(EntityType.MEDIA, row.mediaId) as Media?
            if (media == null || media.serverVersion == null || media.deletedAt != null) continue
            val queries = store.queries()
            queries.updateUpload(MediaStatus.UPLOADING.name, row.attempts, 0L, null, 0.0, row.mediaId)
            Analytics.report(AnalyticsEvent.UPLOAD_START)
            try {
                val original = File(row.localPath).readBytes()
                val thumb = row.thumbPath?.let { File(it).readBytes() } ?: ByteArray(0)
                // A video's poster (its first frame) goes in a slot of its own, the variant a video is shown by (MediaKt).
                val poster = row.posterPath?.let { File(it).readBytes() }
                val upload = api.postRequest("/media/uploads", UploadUrlRequest.`$serializer`.INSTANCE as KSerializer<UploadUrlRequest>,
                    UploadUrlRequest(media.id, original.size.toLong(), media.mimeType, thumb.size.toLong(), poster?.size?.toLong()),
                    UploadUrlResponse.`$serializer`.INSTANCE as KSerializer<UploadUrlResponse>)
                // Each part's request reports its bytes as progress of the whole media (UploadProgress).
                val slots = upload.uploads as List<PresignedUpload>
                val parts = slots.map { if (it.variant == MediaSource.THUMB) thumb else if (it.variant == MediaSource.POSTER) poster!! else original }
                val total = parts.sumOf { it.size.toLong() }.toDouble()
                val reported = MutableDouble()
                var sent = 0L
                for ((i, slot) in slots.withIndex()) {
                    api.putToSlot(slot, parts[i], UploadRequest(slot, parts[i], null, null, null, UploadMetadata(sent), total, this, row.mediaId, reported))
                    sent += parts[i].size
                }
                api.postRequest("/media/${media.id}/complete", EmptyBodySerializer, kotlin.Unit,
                    CompleteUploadResponse.`$serializer`.INSTANCE as KSerializer<CompleteUploadResponse>)
                queries.updateUpload(MediaStatus.UPLOADED.name, row.attempts, 0L, null, 1.0, row.mediaId)
                Analytics.report(AnalyticsEvent.UPLOAD_DONE)
                uploaded++
            } catch (e: CancellationException) {
                queries.updateUpload(MediaStatus.PENDING.name, row.attempts, 0L, null, 0.0, row.mediaId)
                throw e
            } catch (e: NetworkException2) {
                // Offline: it waits as it was, with no attempt counted.
                queries.updateUpload(MediaStatus.PENDING.name, row.attempts, 0L, null, 0.0, row.mediaId)
            } catch (e: Exception) {
                // As the support outbox backs off: one minute doubled per past attempt, at most six hours.
                queries.updateUpload(MediaStatus.FAILED.name, row.attempts + 1, now + minOf(60_000L shl row.attempts.toInt().coerceIn(0, 20), 21_600_000L), e.message, 0.0, row.mediaId)
                Analytics.logger.log(LogLevel.WARNING, AnalyticsEvent.UPLOAD_FAILED)
            }
        }
        if (uploaded > 0) onUploaded()
        uploaded
    }

    override suspend fun uploadPending(): Any? = uploadAll()
}

/**
 * Sends [data] to a storage slot that `/media/uploads` handed out; a status outside 2xx is an [UploadStatusException].
 * A media's part goes through its [request] (the first commit's UploadRequest), which also reports the progress.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ApiClient.putToSlot(slot: PresignedUpload, data: ByteArray, request: UploadRequest? = null) {
    val response = try {
        executeLongRequest(toAbsoluteUrl(slot.url)) {
            if (request != null) return@executeLongRequest request.invoke(this)
            config = HttpMethod(slot.method.uppercase())
            for ((key, value) in slot.headers as Map<String, String>) {
                if (!key.equals("Content-Length", true)) scope.set(key, value)
            }
            value = data
            kotlin.Unit
        }
    } catch (e: LoadException) {
        throw e
    } catch (e: Exception) {
        throw NetworkException2(e)
    }
    if (response.status.value !in 200..299) throw UploadStatusException("存储返回 ${response.status.value}")
}

package unnamed

import wiki.zyue.timeline.shared.api.sync.EntityType
import unnamed.HttpMethod
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.api.media.MediaUrl
import wiki.zyue.timeline.shared.api.media.MediaUrlRequestItem
import wiki.zyue.timeline.shared.api.media.MediaUrlsRequest
import wiki.zyue.timeline.shared.api.media.MediaUrlsResponse
import wiki.zyue.timeline.shared.model.Media

/**
 * Media cache and URL provider.
 *
 * Cache directory hierarchy:
 *   `{files}/media/play/` — persisted media files, only deleted by [removeCached]
 *   `{files}/media/cache/` — all other cached media (evicted once the directory exceeds 1 GiB)
 *
 * Media bytes are read from persisted paths or the cache, or downloaded via [loadMedia];
 * streaming URLs are resolved in batches via [fetchMediaUrl].
 */
class MediaCache(
    private val api: ApiClient,
    private val database: LocalStore,
    context: AppPlatform,
    private val clock: ServerClock,
    private val scope: CoroutineScope,
) : MediaFetcher {

    // The `filesDir` lookup may throw; the directories are then null and nothing is
    // cached on disk.
    private val mediaDir: String? = runCatching {
        File(context.context.filesDir, "media").apply { mkdirs() }.absolutePath
    }.getOrNull()
    val cacheDir: String? = mediaDir?.let { "$it/cache" }

    private var lastTouch = 0L

    private val urlCache = HashMap<String, MediaUrl>()
    private val mutex = Mutex()

    private val pendingRequests = LinkedHashMap<String, CompletableDeferred<MediaUrl?>>()
    private var isProcessing = false

    // ---- Batch URL resolution ----

    /**
     * Resolve a single media URL from the cache, or through the next batched request.
     */
    private suspend fun resolveUrlInternal(mediaId: String, source: MediaSource): MediaUrl? {
        val cacheKey = mediaId.withLowercaseSuffix(source)

        val deferred = mutex.withLock {
            // Check cache first; URLs expiring within a minute are not reused.
            urlCache[cacheKey]?.let { url ->
                if (url.expiresAt - 60_000L > clock.getServerTime()) return url
            }

            // Register into pending queue, and wait for the batched result
            val result = pendingRequests.getOrPut(cacheKey) {
                CompletableDeferred()
            }

            if (!isProcessing) {
                isProcessing = true
                scope.launch { flushPending() }
            }
            result
        }

        // Awaited outside the lock so flushPending can take the mutex and complete it.
        return deferred.await()
    }

    /**
     * Sends up to 200 pending requests in one POST /media/urls call and completes their waiters.
     */
    private suspend fun flushPending() {
        val batch = mutex.withLock {
            // Cleared before draining, so requests registered after this point start another flush
            // instead of waiting for this one.
            isProcessing = false

            // LinkedHashMap keeps insertion order, so the oldest 200 keys go first and the rest
            // wait for the follow-up flush.
            val currentPending = pendingRequests.entries.take(200).map { it.key to it.value }
            for (item in currentPending) {
                pendingRequests.remove(item.first)
            }

            if (pendingRequests.isNotEmpty()) {
                isProcessing = true
                scope.launch { flushPending() }
            }
            currentPending
        }

        if (batch.isEmpty()) return

        val requestItems = batch.map { (key, _) ->
            val source = MediaSource.entries.first { key.endsWith("_" + it.name.lowercase()) }
            MediaUrlRequestItem(
                key.removeSuffix("_" + source.name.lowercase()),
                source,
            )
        }

        val response = runCatching {
            api.postRequest(
                "/media/urls",
                MediaUrlsRequest.serializer(),
                MediaUrlsRequest(ArrayList(requestItems)),
                MediaUrlsResponse.serializer(),
            )
        }

        // Keyed with the same suffix function as the waiters, so an item the server left out
        // completes with null.
        val resultMap = response.getOrNull()?.urls
            ?.let { it as List<MediaUrl> }?.associateBy { it.mediaId.withLowercaseSuffix(it.variant) }
            ?: emptyMap()

        mutex.withLock {
            urlCache += resultMap
        }

        // A failed call fails every waiter in this batch with the same error, and nothing is added
        // to the cache.
        batch.forEach { (key, deferred) ->
            val error = response.exceptionOrNull()
            if (error != null) {
                deferred.completeExceptionally(error)
            } else {
                deferred.complete(resultMap[key])
            }
        }

    }

    // --- Streaming URL resolution ---

    /**
     * Resolve an absolute streaming URL for a media item.
     *
     * Returns null if no storage_key exists or no URL could be resolved.
     */
    override suspend fun fetchMediaUrl(mediaId: String, source: MediaSource): String? {
        // Check the media entity for a storage_key to confirm it exists
        val media = database.get<Any?>(
            EntityType.MEDIA, mediaId,
        ) as Media?
        if (media == null || media.storageKey == null) return null

        // Batch URL resolution (uses POST /media/urls under the hood)
        val url = resolveUrlInternal(mediaId, source)?.url ?: return null
        return api.toAbsoluteUrl(url)
    }

    // ---- Remove cached media ----

    /**
     * Remove cached files for a given media_id.
     * Deletes the cache file for each variant and any play files of the media.
     */
    override fun removeCached(mediaId: String) {
        val root = mediaDir ?: return
        for (source in MediaSource.entries) {
            try {
                val filePath = "$root/cache/${mediaId.withLowercaseSuffix(source)}"
                java.io.File(filePath).delete()
            } catch (_: Throwable) {}
        }
        val playPrefixes = MediaSource.entries.map { source ->
            val filename = mediaId.withLowercaseSuffix(source)
            "$filename."
        }
        // Play files match on "<key>." so every extension of each variant is removed.
        val playFiles = runCatching { listFiles("$root/play") }.getOrNull()
        playFiles?.forEach { f ->
            val name = f.path.substringAfterLast('/').substringAfterLast('\\')
            for (prefix in playPrefixes) {
                if (name.startsWith(prefix)) {
                    runCatching { java.io.File(f.path).delete() }
                    break
                }
            }
        }
    }

    /** Load bytes for a media variant from a persisted path, the cache, or the network. */
    suspend fun loadMedia(mediaId: String, source: MediaSource): ByteArray? {
        // Check persisted local paths
        val data = database.database.timelineQueries.selectMediaPaths(mediaId).executeAsOneOrNull() as MediaPaths?
        val persistedPath: String? = when (source) {
            MediaSource.ORIGINAL -> data?.originalPath
            MediaSource.SEG_64   -> data?.seg64Path
            MediaSource.SEG_128  -> data?.seg128Path
            MediaSource.POSTER   -> data?.posterPath
            MediaSource.THUMB -> null
        }
        val persisted = persistedPath?.let { readFile(it) }
        if (persisted != null) return persisted

        // Then try cache
        val filePath = cacheDir?.let { "$it/${mediaId.withLowercaseSuffix(source)}" }
        if (filePath != null) {
            val fileData = readFile(filePath)
            if (fileData != null) {
                touchFile(filePath)
                return fileData
            }
        }

        // Checked only after the local lookups, so bytes already on disk are returned even without
        // an entity.
        val entity = database.get<Any?>(EntityType.MEDIA, mediaId) as Media?
        if (entity == null || entity.storageKey == null) return null

        // At most two attempts: the second uses a freshly resolved URL after a 403/404.
        for (attempt in 0 until 2) {
            val url = resolveUrlInternal(mediaId, source) ?: return null
            val bytes = try {
                // No total limit, so large downloads are not cut off; connect and socket timeouts
                // still apply.
                val response = api.executeLongRequest(url.url) { setConfig(HttpMethod.Get) }
                when (response.status.value) {
                    // 403/404 return null so the stale URL is dropped and resolved again below;
                    // any other non-2xx status throws.
                    403, 404 -> null
                    in 200..299 -> response.body
                    else -> throw HttpStatusException(response.status.value, null)
                }
            } catch (e: LoadException) {
                throw e
            } catch (e: Exception) {
                throw NetworkException2(e)
            }
            if (bytes != null) {
                if (filePath == null) return bytes
                // Originals are not cached when less than 200 MiB of space is left.
                if (source == MediaSource.ORIGINAL && cacheDir != null) {
                    val sizeBytes: Long? = runCatching {
                        File(cacheDir).mkdirs()
                        File(cacheDir).usableSpace
                    }.getOrNull()
                    // 200 MiB is 209,715,200 bytes. If the space query fails, the original is
                    // cached anyway.
                    if (sizeBytes != null && sizeBytes < 200L * 1024 * 1024) return bytes
                }
                runCatching {
                    val file = File(filePath)
                    file.parentFile?.mkdirs()
                    // Written to a temp file and renamed, so the final path never holds a partial
                    // file. Write failures are ignored and the bytes are still returned.
                    val tmp = File(file.parentFile, "${file.name}.tmp")
                    tmp.writeBytes(bytes)
                    // If the rename fails, the existing file is deleted and the rename retried
                    // once.
                    if (!tmp.renameTo(file)) {
                        file.delete()
                        tmp.renameTo(file)
                    }
                }
                touchFile(filePath)
                if (cacheDir != null) {
                    val files = runCatching { listFiles(cacheDir) }.getOrNull()
                    if (files != null) {
                        var total = files.sumOf { it.length() }
                        val maxBytes = 1024L * 1024 * 1024
                        if (total > maxBytes) {
                            // Deletes least recently touched first until the total is at or below 1 GiB.
                            files.sortedWith(compareBy { it.lastModified() }).forEach { f ->
                                if (total <= maxBytes) return@forEach
                                // The size is read before the delete (a deleted file's length is 0).
                                total -= f.length()
                                runCatching { java.io.File(f.path).delete() }
                            }
                        }
                    }
                }
                return bytes
            }
            // 403/404: drop the cached URL so the next attempt resolves a fresh one.
            mutex.withLock {
                urlCache.remove(mediaId.withLowercaseSuffix(source))
            }
        }
        // Both attempts got 403/404.
        return null
    }

    fun touchFile(path: String) {
        val now = System.currentTimeMillis()
        // Keeps stamps strictly increasing, so two touches within the same millisecond still get
        // distinct modification times (e.g. 1000, then 1001 rather than 1000 twice).
        lastTouch = if (now > lastTouch) now else lastTouch + 1
        runCatching { File(path).setLastModified(lastTouch) }
    }
}

/** Cache key of one variant: the media id, "_", and the variant name in lower case. */
private fun String.withLowercaseSuffix(source: MediaSource): String = this + "_" + source.name.lowercase()

private fun listFiles(dir: String?): List<File> = dir?.let { File(it).listFiles() }?.filter { it.isFile } ?: emptyList()

/** The file's bytes, or null when it is not there or can't be read. */
private fun readFile(path: String): ByteArray? = runCatching { File(path).takeIf { it.isFile }?.readBytes() }.getOrNull()

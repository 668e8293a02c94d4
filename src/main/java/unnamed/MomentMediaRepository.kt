/*
 * Turns user picks of images or one video into a PickResult of media plus user-facing messages.
 * Images are capped at the caller's limit, typed by MIME with an extension fallback and processed
 * by a background block on the IO dispatcher. Videos pass an entitlement gate, a format check and
 * a size check before a background import whose outcome becomes media or a message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wiki.zyue.timeline.shared.model.Entitlements
import java.util.Locale

/**
 * 「时刻」附带的媒体：从系统选择器选图片 / 视频，校验后交给后台任务处理。
 */
class MomentMediaRepository(
    val dataSource: LocalStore,
    val entitlementProvider: EntitlementSource
) : ExecutableTask {
    /** The folder imported files wait in for their upload (`filesDir/media/play`); the container sets it. */
    @JvmField var playDir: String? = null

    /** 选图：最多收 [limit] 张（选择器单次最多 50 张），多选的丢弃并提示丢了几张。 */
    @Suppress("UNCHECKED_CAST")
    override suspend fun executeWith(limit: Int): PickResult {
        if (limit <= 0) return PickResult(emptyList(), emptyList())
        val picked: List<PickedFile> = if (limit <= 1) {
            listOfNotNull(pickFiles(ImagePickerType, SinglePickerMode) as PickedFile?)
        } else {
            // Multi-select asks for at most 50 files; a null picker result becomes an empty list.
            pickFiles(ImagePickerType, MultiplePickerMode(minOf(limit, 50))) as List<PickedFile>?
                ?: emptyList()
        }
        if (picked.isEmpty()) return PickResult(emptyList(), emptyList())

        // Trims to the limit in case the picker returns more, e.g. 12 picked with limit 9 keeps 9
        // and droppedCount is 3.
        val kept = picked.take(limit)
        val droppedCount = picked.size - kept.size

        val pending = kept.map { file ->
            // MIME 优先取文件自带的类型，读不到再按扩展名推断。
            val mime = runCatching {
                mimeTypeOf(file)
            }.getOrNull() ?: TimelineHelpers.guessMimeType(extensionOf(file))
            PendingUpload(mime, FileBytesLoader(file, null, 1))
        }
        val uploaded: PickResult = withContext(Dispatchers.IO, BackgroundBlock(pending, this, null, 18))
        return if (droppedCount > 0) {
            PickResult(uploaded.media, uploaded.rejected + "每个时刻最多 9 张，多选的 $droppedCount 张没有加入")
        } else {
            uploaded
        }
    }

    /** 选视频：单选。先按会员权益和大小上限校验，通过后交给后台任务处理。 */
    override suspend fun execute(): PickResult = pickVideo()

    suspend fun pickVideo(): PickResult {
        // This one snapshot feeds the entitlement gate, the size check and the import.
        val entitlements: Entitlements = entitlementProvider.entitlementsState.value
        // 未设上限时按 2 GiB 计。
        val quota = if (!entitlements.videoAllowed) {
            VideoNotEntitled
        } else {
            val limitBytes = entitlements.maxVideoBytes ?: 2147483648L
            // Any limit of at least one byte counts as allowed here, so only a missing entitlement
            // stops the flow before the picker opens; a null maximum becomes 2147483648.
            if (1L <= limitBytes) VideoSizeAllowed else VideoTooLarge(limitBytes)
        }
        if (quota == VideoNotEntitled) {
            return PickResult(emptyList(), listOf("开通会员后可以上传视频"))
        }
        val file = pickFiles(VideoPickerType, SinglePickerMode) as PickedFile?
            ?: return PickResult(emptyList(), emptyList())

        // 文件自带的 MIME 不在支持列表里时，回退到扩展名判断。
        val mediaType = runCatching {
            mimeTypeOf(file)
        }.getOrNull()
        val extension = extensionOf(file)
        // E.g. a reported type of VIDEO/MP4 is lowercased and kept if listed; otherwise an
        // extension MOV maps to video/quicktime, and anything else ends with the format message.
        val mime = mediaType?.lowercase(Locale.ROOT)?.takeIf { it in MediaFormats.videoMimeTypes }
            ?: when (extension.lowercase(Locale.ROOT)) {
                "mp4", "m4v" -> "video/mp4"
                "mov", "qt" -> "video/quicktime"
                else -> null
            }
            ?: return PickResult(emptyList(), listOf("只支持 MP4、MOV 格式的视频"))

        // 读不到大小（或大小不为正）时放行，不在这里拦。
        val size = runCatching {
            // A size read that throws or is not positive gives null, which skips the size check.
            runCatching { sizeOf(file) }.getOrNull()?.takeIf { it > 0L }
        }.getOrNull()
        if (size != null) {
            val sizeCheck = if (!entitlements.videoAllowed) {
                VideoNotEntitled
            } else {
                val limitBytes = entitlements.maxVideoBytes ?: 2147483648L
                // E.g. with no maximum set, a 3 GiB file exceeds 2147483648 bytes and is rejected
                // before import.
                if (size > limitBytes) VideoTooLarge(limitBytes) else VideoSizeAllowed
            }
            if (sizeCheck is VideoTooLarge) {
                return PickResult(
                    emptyList(),
                    listOf("视频超过 ${ResourceUtils.formatSize(sizeCheck.limitBytes)}，请压缩后再上传")
                )
            }
        }

        val imported: VideoImportResult =
            withContext(Dispatchers.IO, BackgroundCall(this, mime, entitlements, file, null, 10))
        // The import can still report too large or not entitled, so each outcome maps to its own
        // message.
        return when (imported) {
            is VideoImported -> PickResult(
                listOf(imported.media),
                if (imported.placeholderCover) listOf("电脑上读不到视频画面，封面先用占位图") else emptyList()
            )
            is VideoImportTooLarge -> PickResult(
                emptyList(),
                listOf("视频超过 ${ResourceUtils.formatSize(imported.limitBytes)}，请压缩后再上传")
            )
            is VideoImportFailed -> PickResult(emptyList(), listOf(imported.message))
            VideoImportNotEntitled -> PickResult(emptyList(), listOf("开通会员后可以上传视频"))
        }
    }
}

/** The video size check: not entitled, allowed, or over the limit. */
private sealed class VideoQuota
private object VideoNotEntitled : VideoQuota()
private object VideoSizeAllowed : VideoQuota()
private class VideoTooLarge(val limitBytes: Long) : VideoQuota()

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wiki.zyue.timeline.shared.model.Entitlements
import wiki.zyue.timeline.shared.model.Media

/** A picked image waiting for its import: its MIME type and how to read its bytes. */
class PendingUpload(val mime: String, val load: suspend () -> ByteArray)

/**
 * The import of picked images (MomentMediaRepository.executeWith): each readable image within the
 * plan's size limit is kept in the media folder with a thumbnail, queued for upload, and handed back
 * as a new Media; an image over the limit is turned away with a message.
 */
class BackgroundBlock(
    private val pending: List<PendingUpload>,
    private val repository: MomentMediaRepository,
    completion: Any?,
    arity: Int,
) : suspend (CoroutineScope) -> PickResult {
    override suspend fun invoke(scope: CoroutineScope): PickResult {
        val limit = repository.entitlementProvider.entitlementsState.value.maxImageBytes
        val media = ArrayList<Media>()
        val rejected = ArrayList<String>()
        for (item in pending) {
            // The copy kept (and uploaded) leaves its location and XMP behind (MetadataStripper).
            val bytes = runCatching { item.load() }.getOrNull()?.let(::stripMetadata) ?: continue
            if (bytes.size > limit) {
                rejected += "照片超过 ${ResourceUtils.formatSize(limit)}，请压缩后再上传"
                continue
            }
            // A file that decodes as no image is left out.
            val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: continue
            val id = Ids.timeBased(System.currentTimeMillis())
            val original = keep(repository, id, "original." + item.mime.substringAfter('/'), bytes) ?: continue
            // A camera stores a portrait photo sideways with an EXIF orientation (kept by the stripper): its size and thumbnail
            // are taken upright, as a rotated video's are (VideoPlatform.probe).
            val turn = uprightTurn(bytes)
            val thumb = keep(repository, id, "thumb.jpg", thumbnail(image, turn))
            repository.dataSource.queries().replaceUpload(id, original, thumb, null)
            val sideways = turn % 180 != 0
            media += Media(id, null, null, MediaType.IMAGE, null, if (sideways) image.height else image.width,
                if (sideways) image.width else image.height, bytes.size.toLong(), item.mime,
                null, null, media.size, null, null, System.currentTimeMillis(), null, null)
        }
        return PickResult(media, rejected)
    }
}

/**
 * The import of a picked video (MomentMediaRepository.pickVideo): kept and queued like an image, with its size, length and
 * first frame (its poster, the cover a video shows) as the platform's probe reads them; a placeholder when no frame is read.
 */
class BackgroundCall(
    private val repository: MomentMediaRepository,
    private val mime: String,
    private val entitlements: Entitlements,
    private val file: PickedFile,
    completion: Any?,
    arity: Int,
) : suspend (CoroutineScope) -> VideoImportResult {
    override suspend fun invoke(scope: CoroutineScope): VideoImportResult {
        if (!entitlements.videoAllowed) return VideoImportNotEntitled
        val limit = entitlements.maxVideoBytes ?: 2147483648L
        val size = file.file.length()
        if (size > limit) return VideoImportTooLarge(limit)
        val id = Ids.timeBased(System.currentTimeMillis())
        val bytes = runCatching { file.file.readBytes() }.getOrNull() ?: return VideoImportFailed("打不开相册文件")
        val path = keep(repository, id, "original." + extensionOf(file).lowercase(), bytes) ?: return VideoImportFailed("打不开相册文件")
        // The first commit's probe (VideoPlatform.probe, DispatchTask 17); null when the file shows no video track.
        val probe = DispatchTask(1, VideoPlatform(), VideoPlatform::class.java, "probe", "probe(Ljava/lang/String;)Lunnamed/VideoProbeResult;", 0, 17)
            .i(file.file.path) as VideoProbeResult?
        val poster = probe?.thumbnail?.let { keep(repository, id, "poster.jpg", it) }
        repository.dataSource.queries().replaceUpload(id, path, null, poster)
        return VideoImported(Media(id, null, null, MediaType.VIDEO, null, probe?.width ?: 0, probe?.height ?: 0, size, mime, null, null, 0,
            probe?.durationMs, null, System.currentTimeMillis(), null, null), poster == null)
    }
}

/** 加照片 on the moment form (P10): up to [room] images through the view model's picker; [onPicked] gets the result. */
fun pickMomentImages(viewModel: TimelineDetailViewModel, room: Int, onPicked: (PickResult) -> Any?): Job =
    ListUtils.scopeOf(viewModel).launch {
        val picker = viewModel.timelineRepo as? MomentMediaRepository ?: return@launch
        deliver(picker, onPicked) { picker.executeWith(room) }
    }

/** 视频 on the moment form (P10): one video through the view model's picker (MomentMediaRepository.pickVideo). */
fun pickMomentVideo(viewModel: TimelineDetailViewModel, onPicked: (PickResult) -> Any?): Job =
    ListUtils.scopeOf(viewModel).launch {
        val picker = viewModel.timelineRepo as? MomentMediaRepository ?: return@launch
        deliver(picker, onPicked) { picker.pickVideo() }
    }

/**
 * Runs an import to its end even when the form is left meanwhile (its view model's scope cancelled): [onPicked] gets
 * what it brought while the form is there; otherwise the files it kept and their upload rows go.
 */
private suspend fun CoroutineScope.deliver(picker: MomentMediaRepository, onPicked: (PickResult) -> Any?, pick: suspend () -> PickResult) {
    val picked = withContext(NonCancellable) { pick() }
    if (isActive) onPicked(picked) else picked.media.forEach { TimelineUtils.deleteTimelineFiles(picker.dataSource, it.id) }
}

/**
 * One image through [picker] (the timeline form's cover, TimelineEditorViewModel.pickCover): what the import brought and
 * turned away (an image over the plan's limit), null when the form was left. Its media's id joins [unsaved] while the form
 * is there; an import that ends after the form was left drops its files.
 */
suspend fun pickOneImage(picker: ExecutableTask, unsaved: MutableList<String>): PickResult? = coroutineScope {
    var picked: PickResult? = null
    deliver(picker as MomentMediaRepository, { picked = it; it.media.firstOrNull()?.also { m -> unsaved += m.id } }) { picker.executeWith(1) as PickResult }
    picked
}

/** Writes one file of a media into the media folder ("<id>_<name>"); null when there is no folder or the write fails. */
private fun keep(repository: MomentMediaRepository, id: String, name: String, bytes: ByteArray): String? = runCatching {
    val dir = File(repository.playDir ?: return null).apply { mkdirs() }
    File(dir, "${id}_$name").apply { writeBytes(bytes) }.path
}.getOrNull()

/** [bytes] through MetadataStripper's body for the format its header names; as they are for another format or one it can't read. */
private fun stripMetadata(bytes: ByteArray): ByteArray = when {
    MetadataStripper.startsWith(bytes, 0, MetadataStripper.jpegSoiMarker) -> MetadataStripper.stripJpegMetadata(bytes)
    MetadataStripper.startsWith(bytes, 0, MetadataStripper.pngSignature) -> MetadataStripper.stripPngMetadata(bytes)
    MetadataStripper.startsWith(bytes, 0, MetadataStripper.riffHeader) && MetadataStripper.startsWith(bytes, 8, MetadataStripper.webpMarker) ->
        MetadataStripper.stripWebpMetadata(bytes)
    else -> bytes
} ?: bytes

/** The image scaled to fit 256 pixels on its longer side and turned [turn] degrees upright, as a JPEG. */
private fun thumbnail(image: Bitmap, turn: Int): ByteArray {
    val scale = minOf(1.0, 256.0 / maxOf(image.width, image.height, 1))
    val out = ByteArrayOutputStream()
    turned(Bitmap.createScaledBitmap(image, maxOf(1, (image.width * scale).toInt()), maxOf(1, (image.height * scale).toInt()), true), turn)
        .compress(Bitmap.CompressFormat.JPEG, 85, out)
    return out.toByteArray()
}

/** [image] turned [turn] degrees clockwise. */
fun turned(image: Bitmap, turn: Int): Bitmap =
    Bitmap.createBitmap(image, 0, 0, image.width, image.height, Matrix().apply { setRotate(turn.toFloat()) }, true)

/** The clockwise turn (0, 90, 180 or 270) the image's EXIF orientation asks for; 0 when it names none. */
fun uprightTurn(bytes: ByteArray): Int =
    when (runCatching { ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1) }.getOrDefault(1)) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }

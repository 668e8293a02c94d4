/*
 * Copies files into the shared Pictures/Timeline folder and returns how many succeeded, saves a
 * timeline phase by editing the current one or creating one, and sends export progress messages on
 * a producer channel. On API 29 and later each copy goes through a pending MediaStore row that is
 * published only after its bytes are written; earlier versions load each file on a dispatcher and
 * write it into the folder directly.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Phase

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class MediaExportCoroutine {

    suspend fun exportPaths(list: List<String>, holder: MultiTaskHelper): Int {
        if (Build.VERSION.SDK_INT >= 29) {
            val context = holder.primary as Context
            val resolver: ContentResolver = context.contentResolver
            var count = 0
            for (path in list) {
                val sourceFile = File(path)

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
                    // A name without a dot gives an empty extension and so
                    // application/octet-stream, while "a.PNG" gives image/png.
                    val ext = sourceFile.name.substringAfterLast('.', "").lowercase()
                    put(MediaStore.MediaColumns.MIME_TYPE, when (ext) {
                        "jpg", "jpeg" -> "image/jpeg"
                        "zip" -> "application/zip"
                        "png" -> "image/png"
                        else -> "application/octet-stream"
                    })
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Timeline")
                    // IS_PENDING 1 hides the row from other apps until the update below sets it to
                    // 0.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                // A failed insert, or an insert that returns null, skips the file without counting
                // it.
                val uri = try {
                    resolver.insert(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values,
                    )
                } catch (e: Exception) {
                    ErrorLogger.report(ErrorCategory.EXPORT, "AndroidFileHandoff.insertIntoGallery", e)
                    null
                } ?: continue
                try {
                    val output: OutputStream =
                        resolver.openOutputStream(uri) ?: error("打不开相册文件")
                    output.use { out ->
                        FileInputStream(sourceFile).use { input -> input.copyTo(out) }
                    }

                    val done = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
                    resolver.update(uri, done, null, null)
                    count++
                } catch (e: Exception) {
                    ErrorLogger.report(ErrorCategory.EXPORT, "AndroidFileHandoff.insertIntoGallery", e)
                    // If the copy or publish fails, the row is deleted, errors from that delete
                    // are ignored, and the loop goes on with the next path.
                    try { resolver.delete(uri, null, null) } catch (_: Throwable) {}
                }
            }
            return count
        }
        var count = 0
        // Before API 29 the copy goes to the same Pictures/Timeline folder and name as above.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Timeline").apply { mkdirs() }
        for (path in list) {
            val sourceFile = File(path)
            // A null load result stops the whole loop, so later paths are not copied and the count
            // covers only the earlier ones.
            val exported = CoroutineHelpers.runOn(
                MainDispatcherHolder.dispatcher,
                FileLoadTask(sourceFile, null, 0),
            ) as ExportedFile? ?: break
            BufferedInput(ComposeUtils2.openSource(exported)).use { input ->
                BufferedOutput(FileSystemAccess.SYSTEM.sink(PathFactory.of(File(dir, sourceFile.name).path))).use { output ->
                    output.writeAll(input)
                }
            }
            count++
        }
        return count
    }

    suspend fun insertPhase(
        editor: PhaseEditor,
        label: String,
        start: FuzzyDate,
        end: FuzzyDate,
        index: Int,
    ) {
        val existing = editor.state.phase
        val repository = editor.repository
        // An existing phase keeps its id and timeline, while a new one gets a fresh id from the
        // repository; the label is trimmed either way.
        val phase = if (existing != null) {
            existing.copy(
                name = label.trim(),
                start = start,
                end = end,
                index = index,
                updatedAt = System.currentTimeMillis(),
            )
        } else {
            Phase(
                repository.newId(),
                editor.timelineId,
                label.trim(),
                start = start,
                end = end,
                index = index,
                updatedAt = System.currentTimeMillis(),
            )
        }
        // The previous phase, null when creating, is passed along with the new one.
        repository.mergePhases(phase, existing)
    }

    suspend fun reportProgress(producer: ProducerJob, list: List<ExportedFile>?) {
        // A null or empty list sends only ProgressEmpty; otherwise the order is Started, one Step
        // per file, then Done.
        if (list == null || list.isEmpty()) {
            producer.channel.send(ProgressEmpty)
            return
        }
        producer.channel.send(ProgressStarted(list.size))
        // For three files this sends steps carrying the first 1, 2 and 3 files, each with a total
        // of 3.
        list.forEachIndexed { index, _ ->
            producer.channel.send(ProgressStep(list.size, list.subList(0, index + 1)))
        }
        producer.channel.send(ProgressDone(list))
    }
}

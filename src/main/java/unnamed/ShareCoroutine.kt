package unnamed

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import wiki.zyue.timeline.shared.model.ApiKey

/**
 * Blocks launched in a scope, picked by kind. Kind 21 revokes the API key second for the user
 * (first the app state, third the controller, which tells the outcome). Kind 25 saves or shares (first) the share image
 * third through the share helper second, then ends fourth's running state.
 */
class ShareCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    unused: Any?,
    private val kind: Int,
) : TwoArgFunction {
    constructor(first: Any?, second: Any?, third: Any?, unused: Any?, kind: Int) : this(first, second, third, null, unused, kind)
    // PressFeedback's effect (kind 16) and SwitchTask 2's media task (no kind given; 2 here): no body yet.
    constructor(first: Any?, second: Any?, unused: Any?, kind: Int) : this(first, second, null, null, unused, kind)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, unused: Any?) : this(first, second, third, fourth, unused, 2)

    override fun invoke3(scope: Any?, continuation: Any?): Any? = g(scope, continuation)

    override fun g(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    private suspend fun run() {
        when (kind) {
            21 -> {
                // The container's keys (the server's /api-keys) where one runs, as the key list shows them.
                val keys = AppRoot.container()?.apiKeyRepository
                    ?: return ((first as AppState).apiKeys as TimelineRepository2).revokeApiKey((second as ApiKey).id)
                val controller = third as MembershipSyncController
                try {
                    keys.revokeKey((second as ApiKey).id)
                    controller.dialogHelper.show("已吊销")
                } catch (e: Exception) {
                    controller.dialogHelper.show(failureMessage("吊销", e))
                }
            }
            25 -> {
                val helper = second as AndroidSupport
                val file = third as ShareImageFile
                val controller = fourth as FileCacheController
                try {
                    if (first == ShareAction.SAVE) {
                        // As the first commit's gallery insert (MediaExportCoroutine): a failed copy is logged, not thrown.
                        try {
                            saveToGallery(helper, File(file.path))
                            controller.events.tryEmit(ShareSaved)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            NonFatalErrors.log(ErrorCategory.EXPORT, "AndroidFileHandoff.insertIntoGallery", e)
                        }
                    } else if (helper.shareFiles(listOf(file.path)) == AndroidSupport.ShareOutcome.COPIED) {
                        controller.events.tryEmit(ShareCopied(ShareResult.COPIED))
                    }
                } finally {
                    controller.isRunning.value = false
                }
            }
            else -> throw IllegalStateException("ShareCoroutine has no body for kind $kind")
        }
    }

    /** Copies the image into the pictures collection (Pictures/Timeline); before API 29 into that folder. */
    private fun saveToGallery(helper: AndroidSupport, source: File) {
        if (Build.VERSION.SDK_INT < 29) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Timeline")
            dir.mkdirs()
            source.copyTo(File(dir, source.name), overwrite = true)
            return
        }
        val resolver = helper.context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, source.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Timeline")
        // The entry stays pending while its bytes are written, and a failed copy removes it.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: error("打不开相册文件")
        try {
            (resolver.openOutputStream(uri) ?: error("打不开相册文件")).use { out -> source.inputStream().use { it.copyTo(out) } }
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
    }
}

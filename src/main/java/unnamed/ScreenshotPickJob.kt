package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/**
 * Reads a picked screenshot and re-encodes it as a JPEG no longer than 2048 px on its long side.
 * Gives the bytes with the size, or null for a file that is not a readable image.
 */
class ScreenshotPickJob(val repository: SupportRepositoryImpl, val image: PickedImage, completion: Any?, arity: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = runCatching { FileBytesLoader(image, null, 1).invoke() }.getOrNull() ?: return null
        val decoded = BitmapFactory.decodeByteArray(raw, 0, raw.size) ?: return null
        val scale = minOf(1f, 2048f / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            decoded
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        return kotlin.Pair(out.toByteArray(), kotlin.Pair(bitmap.width, bitmap.height))
    }
}

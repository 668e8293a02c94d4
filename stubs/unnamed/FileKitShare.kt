// Stands in for FileKit's Android core as the app's share and save use it: the kept app context, file handles, the FileProvider path strategy and the save dialog.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.concurrent.atomic.AtomicReference

object FileContext {
    /** The application context, set when FileKit starts. */
    @JvmField
    val reference = AtomicReference<Context?>()
}

class FileAccessException(message: String, cause: Throwable? = null) : Exception(message, cause)

sealed class SharedFileHandle

class UriHandle(val uri: Uri) : SharedFileHandle()

class FilePathHandle(val file: File) : SharedFileHandle()

class SharedFile(val handle: SharedFileHandle)

object FileNames {
    @JvmStatic
    fun extensionOf(file: SharedFile): String = when (val handle = file.handle) {
        is FilePathHandle -> handle.file.extension
        is UriHandle -> (handle.uri.lastPathSegment ?: "").substringAfterLast('.', "")
    }
}

object FileDialogs {
    /** No document picker runs here: the dialog answers as dismissed. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveAs(name: String, extension: String, directory: Any?): SharedFile? = null
}

/** The roots a FileProvider declares in its android.support.FILE_PROVIDER_PATHS meta-data. */
object FileUriProvider {
    class PathStrategy(val authority: String, val roots: Map<String, File>)

    private val strategies = HashMap<String, PathStrategy>()

    @JvmStatic
    fun pathStrategy(context: Context, authority: String): PathStrategy = synchronized(strategies) {
        strategies.getOrPut(authority) { parse(context, authority) }
    }

    private fun parse(context: Context, authority: String): PathStrategy {
        val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
        val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
            ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
        val roots = HashMap<String, File>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val base = when (parser.name) {
                "root-path" -> File("/")
                "files-path" -> context.filesDir
                "cache-path" -> context.cacheDir
                "external-path" -> Environment.getExternalStorageDirectory()
                "external-files-path" -> context.getExternalFilesDir(null)
                "external-cache-path" -> context.externalCacheDir
                else -> null
            } ?: continue
            val name = parser.getAttributeValue(null, "name")
            require(!name.isNullOrEmpty()) { "Name must not be empty" }
            val path = parser.getAttributeValue(null, "path")
            roots[name] = (if (path != null) File(base, path) else base).canonicalFile
        }
        return PathStrategy(authority, roots)
    }

    @JvmStatic
    fun trimTrailingSlash(path: String): String = if (path.endsWith("/")) path.dropLast(1) else path
}

// Stands in for FileKit's Android core as the app's share and save use it: the kept app context, file handles, the FileProvider path strategy, its provider and the save dialog.
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileNotFoundException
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

    @JvmStatic
    fun pathStrategy(context: Context, authority: String): PathStrategy {
        val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
        val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
            ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
        val roots = HashMap<String, File>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Tags other than these six, such as the external-media-path that androidx's
            // FileProvider maps, are skipped rather than given a root.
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

/**
 * Serves the files under the roots of its path strategy read-only, as content://<authority>/<root name>/<path>, to the
 * apps a share hands them to. Created at the app's start, it keeps the app context (FileKit's start-up).
 */
class FileKitFileProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        FileContext.reference.set(context!!.applicationContext)
        return true
    }

    private fun fileFor(uri: Uri): File {
        val strategy = FileUriProvider.pathStrategy(context!!, uri.authority!!)
        val path = uri.encodedPath!!.removePrefix("/")
        val root = strategy.roots[Uri.decode(path.substringBefore('/'))]
            ?: throw IllegalArgumentException("Unable to find configured root for $uri")
        val file = File(root, Uri.decode(path.substringAfter('/', ""))).canonicalFile
        require(file.path.startsWith(root.path + "/")) { "Resolved path jumped beyond configured root" }
        return file
    }

    /**
     * The mode is ignored here and the file always opens read-only, while androidx's FileProvider
     * opens it in the mode asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = fileFor(uri)
        if (!file.isFile) throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileFor(uri).extension.lowercase()) ?: "application/octet-stream"

    /** The name and size a receiving app asks for. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val file = fileFor(uri)
        // The projection is ignored, so both columns always come back, while androidx's
        // FileProvider returns only the requested ones among these two.
        val cursor = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
        cursor.addRow(arrayOf<Any>(file.name, file.length()))
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("read-only")

    /**
     * Delete throws here, while androidx's FileProvider deletes the file and returns 1 if it did,
     * else 0.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = throw UnsupportedOperationException("read-only")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        throw UnsupportedOperationException("read-only")
}

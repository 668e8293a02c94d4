package unnamed

import java.io.File

/** An exported file, named for the share sheet by its last path segment. */
class ExportFile(@JvmField val path: String) {
    fun displayName(): String = File(path).name

    companion object {
        @JvmStatic
        fun of(path: String): ExportFile = ExportFile(path)
    }
}

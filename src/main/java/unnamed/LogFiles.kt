package unnamed

import java.io.File

/** A day's log file, "<date>.log" or "<date>-<index>.log". */
data class LogFileInfo(val name: String, val path: String, val date: String, val index: Int, val size: Long)

object LogFiles {
    private val pattern = Regex("""^(\d{4}-\d{2}-\d{2})(?:-(\d+))?\.log$""")

    /** The log files under [directory], by date then index; a missing directory lists nothing. */
    @JvmStatic
    fun list(directory: String?): List<LogFileInfo> {
        val files = directory?.let { File(it).listFiles() } ?: return emptyList()
        return files.mapNotNull { file ->
            val match = pattern.matchEntire(file.name) ?: return@mapNotNull null
            LogFileInfo(file.name, file.path, match.groupValues[1], match.groupValues[2].toIntOrNull() ?: 1, file.length())
        }.sortedWith(compareBy({ it.date }, { it.index }))
    }
}

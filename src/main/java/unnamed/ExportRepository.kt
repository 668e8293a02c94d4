package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.io.File

/** Exports the timelines under exportRoot and shares the result. Closed when the session ends. */
class ExportRepository(
    @JvmField val collector: TimelineExporter,
    @JvmField val exportRoot: okio.Path?,
    @JvmField val clock: CivilClock,
    @JvmField val shareHelper: AndroidSupport,
) : StateHolder3 {
    private val exportState = MutableStateFlow(ExportState(false, 0f, null, null, false))

    /** The export page's state: the progress while it runs, then the file's name and size. */
    @JvmField
    val exportStateFlow: StateFlow<ExportState> = exportState.asStateFlow()

    /**
     * Writes timeline-YYYYMMDD.zip (timelines.json, README.txt and, with includeMedia, media/)
     * under exportRoot and returns its path; null when the export folder could not be resolved.
     */
    suspend fun export(includeMedia: Boolean): ExportFile? {
        val root = exportRoot ?: return null
        // Running before the hop to IO, as the first commit's export (TimelineRepository2.export) sets it before it
        // suspends: the page disables 生成 ZIP from the tap on.
        exportState.value = ExportState(true, 0f, null, null, includeMedia)
        return withContext(Dispatchers.IO) {
            val out = ArchiveBuffer()
            val today = clock.today()
            val fileName = "timeline-" + today.year + today.month.toString().padStart(2, '0') +
                today.day.toString().padStart(2, '0') + ".zip"
            val file = root.resolve(fileName)
            try {
                collector.export(out, includeMedia) { progress -> exportState.value = ExportState.withProgress(exportState.value, progress) }
                // As the first commit's exporter (DiagnosisFileExporter), the folder keeps only the newest export, and a
                // failed one leaves no part of its file behind.
                File(root.toString()).apply { mkdirs() }.listFiles()?.forEach { it.delete() }
                File(file.toString()).writeBytes(out.toByteArray(-1))
            } catch (e: Throwable) {
                File(file.toString()).delete()
                exportState.value = ExportState(false, 0f, null, null, includeMedia)
                throw e
            }
            exportState.value = ExportState(false, 1f, fileName, out.size(), includeMedia)
            file
        }
    }

    /** Hands the export file to the system share sheet. */
    suspend fun share(file: ExportFile): AndroidSupport.ShareOutcome = shareHelper.shareFiles(listOf(file.toString()))

    override fun close() {
        exportState.value = ExportState(false, 0f, null, null, false)
    }
}

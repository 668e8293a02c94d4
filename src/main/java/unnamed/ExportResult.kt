package unnamed

/** What an export wrote: the ids of media that could not be fetched, the records and the media files exported. */
class ExportResult(
    @JvmField val failedMediaIds: List<String>,
    @JvmField val recordCount: Int,
    @JvmField val mediaCount: Int,
)

package unnamed

/** Exports the timelines under exportRoot and shares the result. Closed when the session ends. */
class ExportRepository(
    @JvmField val collector: TimelineExporter,
    @JvmField val exportRoot: okio.Path?,
    @JvmField val clock: CivilClock,
    @JvmField val shareHelper: AndroidSupport,
) : StateHolder3 {
    override fun close() {
    }
}

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The export page: the export's progress and result, how many timelines it covers, and starting one with or without the media; the file goes to the share sheet. */
class ExportViewModel(
    private val repository: ExportRepository,
    timelines: StateFlow<*>,
    archived: StateFlow<*>,
) : EventHub() {
    // The first commit's combiner (SuspendFunctionWrapper 0) counts the two lists' distinct timeline ids; it never
    // suspends, and it takes the app's own continuation type, so it is called without one.
    private val counter = SuspendFunctionWrapper(4, null, 0)

    private fun panel(export: Any?, shown: Any?, archivedNow: Any?) = counter.invoke(export, shown, archivedNow, null) as ExportPanelState

    @JvmField
    val state: StateFlow<ExportPanelState> =
        combine(repository.exportStateFlow, timelines, archived) { export, shown, archivedNow -> panel(export, shown, archivedNow) }
            .stateIn(
                ListUtils.viewModelScope(this),
                SharingStarted.Eagerly,
                panel(repository.exportStateFlow.value, timelines.value, archived.value),
            )

    fun export(includeMedia: Boolean): Job = ListUtils.viewModelScope(this).launch {
        try {
            val file = repository.export(includeMedia)
            if (file != null && repository.share(file) == AndroidSupport.ShareOutcome.COPIED) events.tryEmit(ShareResult.COPIED)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed export is logged and the page is ready again (its state went back to idle), not a crash.
            NonFatalErrors.log(ErrorCategory.EXPORT, "ExportRepository.export", e)
        }
    }
}

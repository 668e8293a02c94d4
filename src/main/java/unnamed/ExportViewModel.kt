package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The export page: the export's progress and result, and starting one with or without the media; the file goes to the share sheet. */
class ExportViewModel(private val repository: ExportRepository) : EventHub() {
    @JvmField
    val state: StateFlow<ExportPanelState> = repository.exportStateFlow.map { ExportPanelState(it) }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly, ExportPanelState(repository.exportStateFlow.value))

    fun export(includeMedia: Boolean): Job = ListUtils.viewModelScope(this).launch {
        repository.export(includeMedia)?.let { repository.share(it) }
    }
}

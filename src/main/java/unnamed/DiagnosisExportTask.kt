/*
 * Runs one of two diagnosis actions for a button. Mode 0 uploads through the client, feeding
 * progress into the busy state and then showing the submit result. Any other mode fetches a
 * timeline and reports the share outcome through the logger's dialog helper. provideValue sets the
 * busy state first and then launches run in the logger's scope, so the state is cleared only after
 * the coroutine finishes.
 */
package unnamed

import kotlin.Unit

class DiagnosisExportTask(
    val client: TimelineRepository4,
    val logger: MembershipSyncController,
    val busyState: LicenseState,
    val mode: Int,
) : ValueProvider {
    /** The button's click: marks the work as running (upload progress 0, or exporting), then runs it in the controller's scope. */
    override fun provideValue(): Any? {
        busyState.value = if (mode == 0) 0 else true
        val block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { run() }
        logger.launch(block)
        return Unit
    }

    suspend fun run() {
        when (mode) {
            0 -> {
                val task = SubmitKind.ONE_CLICK
                // The busy state is wrapped as the progress callback that uploadMedia reports
                // into.
                val updater = StateUpdater2(busyState as MutableState2, 15)
                val exportStatus = client.uploadMedia(task, null, updater as (Float) -> Unit) as FeedbackState
                // Clearing to null ends the progress display; if uploadMedia throws, this line is
                // skipped and the state stays set.
                busyState.value = null
                ViewCompositionCoroutine.showSubmitResult(
                    logger,
                    exportStatus,
                    "需要联网才能提交，可以先导出到文件",
                )
            }
            else -> {
                val messages = logger.dialogHelper
                val result = client.fetchTimeline() as ShareResult

                // false ends the exporting state before the message is chosen, so every outcome
                // clears it.
                busyState.value = false
                // Ordinals 1 and 3 show nothing, and any ordinal above 4 throws.
                when (result.ordinal) {
                    0 -> messages.show("已导出诊断信息")
                    1 -> {}
                    2 -> messages.show("已复制诊断信息")
                    3 -> { /* no-op */ }
                    4 -> messages.show("导出失败，请稍后再试")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

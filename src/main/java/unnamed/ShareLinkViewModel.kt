/*
 * Exposes one StateFlow for a share link that joins the link's moments, the sync channel's online
 * flag and a moment order, and turns a share request into a result state. The order comes from the
 * link's timeline when it has one, otherwise from the user's settings, and is recomputed whenever
 * either changes. The initial state is built from the current values of the same flows, so readers
 * get a full state before any upstream emits. createShareLink sends the filter choices to ShareApi
 * and maps the outcome or failure to Succeeded, Pending or FailedState.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings

class ShareLinkViewModel(
    @JvmField val linkId: String,
    timelineRepository: TimelineRepository,
    settingsRepository: SettingsRepository,
    @JvmField val shareLinkRemote: ShareApi,
    syncRepository: Channel2
) : EventHub() {

    @JvmField
    val state: StateFlow<ShareLinkState2>

    init {
        val moments = timelineRepository.getMomentsFlow(linkId)
        val media = timelineRepository.getMediaFlow(linkId)
        val settings = settingsRepository.getUserSettings()
        // Re-runs fallbackOrder on every emission of either input; e.g. while the timeline's
        // momentOrder is null, the order follows each change to the user's default.
        val mediaOff = combine(media, settings.state) { timeline, userSettings -> fallbackOrder(timeline, userSettings) }

        val combined =
            combine(moments, syncRepository.getStatusFlow(), mediaOff) { items, status, shared ->
                ShareLinkState2(
                    items as List<*>?,
                    status.online,
                    shared,
                )
            }
        // The seed value repeats the combine lambda using each flow's current value, so
        // state.value already matches what the first combined emission would give.
        state = combined.stateIn(
            ListUtils.viewModelScope(this),
            SharingStartedDefaults.a,
            ShareLinkState2(
                moments.value as List<*>?,
                syncRepository.getStatusFlow().value.online,
                fallbackOrder(
                    media.value,
                    settingsRepository.getUserSettings().state.value,
                ),
            )
        )
    }

    /** The order a shared page falls back to: the timeline's own, else the user's default. */
    private fun fallbackOrder(timeline: Any?, settings: Any?): SortOrder? =
        (timeline as Timeline?)?.momentOrder ?: (settings as UserSettings).momentOrder

    /**
     * The result is one of Succeeded, Pending or FailedState; no failure other than cancellation
     * escapes to the caller.
     */
    suspend fun createShareLink(
        options: ShareFilterState,
        description: String?,
        lifetime: Int?
    ): Any =
        try {
            // The choices of 选择分享内容 (P18); the order goes only when the user picked one.
            val response = shareLinkRemote.createShare(
                linkId,
                options.excluded.map { it as String }.toSet(),
                options.privateAllowed.map { it as String }.toSet(),
                options.includeDetails,
                options.includeDates,
                description,
                lifetime,
                options.order.takeIf { options.customOrder },
            )
            when (response) {
                is CreateOutcome.ItemCreated -> Succeeded(response.link)
                CreateOutcome.NotShared -> Pending
            }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown before the broader catches so that a cancelled caller is
            // not turned into a FailedState.
            throw cause
        } catch (cause: NetworkException2) {
            // This failure gives Pending, the same result as a NotShared outcome.
            Pending
        } catch (cause: NetworkException) {
            // A server message is used as is only for 4xx statuses. A 404 with message "x" gives
            // FailedState("x"). A 503, or any status with no error or no message, falls back to
            // the ErrorMessages id.
            cause.error?.message?.let { code ->
                if (cause.statusCode in 400..499) {
                    FailedState(code)
                } else {
                    FailedState(ErrorMessages.from(cause).id)
                }
            } ?: FailedState(ErrorMessages.from(cause).id)
        } catch (cause: Exception) {
            // Only exceptions outside the two network types are logged before they become a
            // FailedState.
            NonFatalErrors.log(ErrorCategory.OTHER, "ShareLinkViewModel.create", cause)
            FailedState(ErrorMessages.from(cause).id)
        }
}

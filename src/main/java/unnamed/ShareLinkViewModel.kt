package unnamed

import java.util.concurrent.CancellationException

class ShareLinkViewModel(
    @JvmField val linkId: String,
    timelineRepository: TimelineRepository,
    settingsRepository: SettingsRepository,
    @JvmField val shareLinkRemote: ShareLinkRemote,
    syncRepository: Channel2
) : de3() {

    @JvmField
    val state: w03

    init {
        val moments = timelineRepository.getMomentsFlow(linkId)
        val media = timelineRepository.getMediaFlow(linkId)
        val settings = settingsRepository.getUserSettings()
        val options = ShareOptions.DEFAULT
        val mediaOff = k11(media, settings, options)

        val combined =
            l11.e(moments, syncRepository.getStatusFlow(), mediaOff) { items, status, shared ->
                ShareLinkState2(
                    items,
                    status.online,
                    shared,
                )
            }
        // The initial value is read right away from the current values of the same flows. This way
        // state has a value before combine first emits.
        state = i11.Y(
            combined,
            s10.v(this),
            dr3.a,
            ShareLinkState2(
                moments.value,
                syncRepository.getStatusFlow().value.online,
                OrderingHelper.order(
                    media.value,
                    settingsRepository.getUserSettings().state.value,
                ),
            )
        )
    }

    suspend fun createShareLink(
        options: ShareLinkOptions,
        description: String,
        lifetime: Int?
    ): Any =
        try {
            val response = shareLinkRemote.create(
                linkId,
                options.includedIds,
                options.excludedIds,
                options.showDetails,
                options.showMedia,
                description,
                lifetime,
                options.visibility,
            )
            when (response) {
                is ItemCreated -> Succeeded(response.item)
                ExpectedState -> Pending
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: NetworkException2) {
            // A NetworkException2 gives Pending, the same as an ExpectedState response.
            Pending
        } catch (cause: NetworkException) {
            // The server's message is used as is only for a 4xx status. For example, 404 with
            // message "x" gives FailedState("x"), while 500 or a missing message gives the mapped
            // message.
            cause.apiError?.message?.let { code ->
                if (cause.statusCode in 400..499) {
                    FailedState(code)
                } else {
                    FailedState(ErrorMapper.map(cause).message())
                }
            } ?: FailedState(ErrorMapper.map(cause).message())
        } catch (cause: Exception) {
            // Only unexpected exceptions are reported. Network failures above are not.
            i11.report(ErrorCategory.OTHER, "ShareLinkViewModel.create", cause)
            FailedState(ErrorMapper.map(cause).message())
        }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.generateLink(
    client: SuspendFunction,
    request: LinkRequest,
    owner: MembershipSyncController,
    index: Int,
    items: List<Any?>,
    inputState: MutableState<String>,
    autoState: MutableState<Boolean>,
    limitState: MutableState<Int?>,
    linkState: MutableState<LinkInfo?>,
    messageState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val linkResponse =
            client.requestLink(request, inputState.value.takeIf { autoState.value }, limitState.value)
        when (linkResponse) {
            is LinkSuccess -> {
                linkState.value = linkResponse.info
                owner.appState.events.post(
                    LinkEvent(
                        kind = LinkKind.LINK,
                        index = index,
                        remaining = items.size - index
                    )
                )
            }

            is LinkText -> messageState.value = linkResponse.text
            LinkErrorType.NoNetwork -> messageState.value = "需要联网才能生成链接"
        }
    } finally {
        // Loading is cleared on every outcome, including a thrown exception or cancellation.
        loadingState.value = false
    }
}

/*
 * Reads the create-key form from its states and calls chatClient.createApiKey. On success it
 * stores the result in the owner's subscriptionState and sends TokenCreatedEvent to
 * operationQueue.navigate; on failure it clears loading and shows a dialog.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.createLink(
    appState: AppState,
    titleState: MutableState<String>,
    sourceState: MutableState<AccessLevel>,
    tagsState: MutableState<Boolean>,
    selectedState: MutableState<Set<String>>,
    publicState: MutableState<Boolean>,
    limitState: MutableState<Int?>,
    owner: MembershipSyncController,
    loadingState: MutableState<Boolean>,
) {
    // Any exception other than cancellation thrown while building the request or calling createApiKey becomes a failure
    // result instead of propagating.
    val createdResult = runCatching {
        val chatClient = appState.chatClient
        val title = titleState.value.trim()
        val accessLevel = sourceState.value
        // When tagsState is true, no tags are sent, whatever is selected.
        val tags = if (tagsState.value) {
            emptyList()
        } else {
            selectedState.value.toList()
        }
        chatClient.createApiKey(
            title = title,
            accessLevel = accessLevel,
            tags = tags,
            publishToChatCircle = publicState.value,
            ttlHours = limitState.value,
        )
    }
    createdResult.onSuccess { created ->
        owner.subscriptionState.value = created
        owner.operationQueue.navigate(TokenCreatedEvent.INSTANCE)
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Loading is cleared only on this path, so a success leaves loadingState as it was.
        loadingState.value = false
        owner.dialogHelper.show(failureMessage("创建", error))
    }
}

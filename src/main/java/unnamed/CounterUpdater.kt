/*
 * Runs a countdown on the verification view model, writing a copy of its state with each remaining
 * value into the mutable state.
 */
package unnamed

import kotlin.Unit

class CounterUpdater(
    private val initialRemaining: Int,
    private val viewModel: VerificationViewModel,
) : suspend (AppCoroutineScope) -> Unit {

    // Publishes the remaining count once per second until it reaches zero
    override suspend fun invoke(scope: AppCoroutineScope) {
        var remaining = initialRemaining
        while (remaining > 0) {
            val next = viewModel.state.copy(remaining = remaining)
            viewModel.mutableState.value = next
            kotlinx.coroutines.delay(1000L)
            remaining--
        }
        // Also reached at once when initialRemaining is zero or negative. With 3, the loop
        // publishes 3, 2 and 1, and this line publishes 0 after three seconds.
        val finished = viewModel.state.copy(remaining = 0)
        viewModel.mutableState.value = finished
    }
}

/*
 * Runs one of three playback or snapshot steps, chosen by kind. Kind 0 runs a PlaybackScopeBlock
 * inside a new scope. Kind 1 moves a PlaybackController to a new item and reports each change to a
 * PlaybackListener. Any other kind loads a snapshot. The three untyped arguments are cast
 * differently per kind, so arguments that do not match the kind throw ClassCastException.
 */
package unnamed

import kotlin.Unit

class PlaybackStepCoroutine(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = arg0 as PlaybackController
                val key = arg1
                val writer = arg2 as PlaybackListener
                CoroutineScopes.scoped(PlaybackScopeBlock(viewModel, key, writer, null))
                return Unit
            }

            1 -> {
                val viewModel = arg0 as PlaybackController
                val key = arg1
                val writer = arg2 as PlaybackListener
                viewModel.cancelPending()
                val progress = viewModel.currentItem
                // Start time and progress are reset before any listener call, so the listener
                // never sees the old item's progress alongside the new key.
                viewModel.startTime = Long.MIN_VALUE
                viewModel.setProgress(0f)
                // Compared against the current item before it is replaced at the `progress.value =
                // key` step. For example, a key equal to the current item gives -5, one equal to
                // the previous item gives -4, and any other key gives -3.
                val step = if (key == viewModel.previousItem.value) -4f else if (key == progress.value) -5f else -3f
                writer.onItemChanged(key)
                writer.onPositionChanged(0L)
                progress.value = key
                viewModel.setProgress(0f)
                viewModel.select(key)
                writer.onSeek(step)
                // Only a key matching neither the previous nor the current item suspends here
                // until playback is awaited; onFinished always follows.
                if (step == -3f) {
                    viewModel.awaitPlayback()
                }
                writer.onFinished()
                return Unit
            }

            else -> {
                val dialQueue = arg0 as ValueFlow
                // arg0 must be both a ValueFlow and a CountFlow; its count becomes the request.
                val snapshot = (dialQueue as CountFlow).count
                val request = SnapshotRequest(snapshot)
                val input = arg1 as InputSource
                val store = arg2 as SnapshotStore
                return SnapshotLoader.load(input, request, store)
            }
        }
    }
}

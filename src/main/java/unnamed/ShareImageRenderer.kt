/*
 * Picks the first layout candidate whose measured height and memory cost fit, draws it into a
 * bitmap, and hands the outcome to onComplete. Measuring is a handshake: a LayoutRequest is
 * written to layoutRequests, and (id, heights) replies are read from layoutQuery. If drawing fails
 * or gives no image, the search resumes once from the next candidate. Errors other than
 * cancellation are logged and delivered as a failure.
 */
package unnamed

import kotlin.Pair
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class ShareImageRenderer(
    private val dispatchSource: TimelineItem,
    private val context: Context,
    private val layoutQuery: Channel<Pair<Int, IntArray>>,
    private val layoutRequests: MutableState<Any?>,
    private val renderer: ShareStorage,
    private val bitmapCreator: Renderer,
    private val maxPixels: Channel<Pair<Int, IntArray>>,
    private val rendering: MutableState<Color>,
    private val onComplete: MutableState<(Result<ShareImageResult>) -> Unit>,
) {
    suspend fun render(scope: CoroutineScope) {
        var dispatchId = 0

        // Publishes a layout request for the candidate and waits for the heights measured for that request.
        suspend fun nextLayout(candidate: LayoutCandidate): IntArray {
            // Incrementing first gives every request a fresh id, so a late reply to an earlier
            // request cannot be taken for this one.
            dispatchId += 1
            val requestId = dispatchId
            layoutRequests.value = LayoutRequest(candidate, requestId)
            while (true) {
                // Replies carrying another id are stale and dropped, and the loop suspends until
                // the matching reply arrives.
                val (responseId, heights) = layoutQuery.receive()
                if (responseId == requestId) return heights
            }
        }

        // Returns the index and heights of the first candidate from startIndex whose image fits in maxPixels bytes.
        suspend fun findFittingLayout(startIndex: Int, maxPixels: Long): Pair<Int, IntArray>? {
            // Here maxPixels is the byte-budget parameter, which shadows the channel property of
            // the same name.
            for (li in startIndex until LayoutCandidate.Companion.candidates.size) {
                val heights = nextLayout(LayoutCandidate.Companion.candidates[li])
                val candidate = LayoutCandidate.Companion.candidates[li]
                val totalH = heights.sum()
                if (totalH > 65000) continue // too tall, try next layout
                // At four bytes per pixel, a 1080-wide candidate whose heights sum to 2000 costs
                // 1080*2000*4 = 8,640,000 bytes.
                val imagePixels = candidate.width.toLong() * totalH.toLong() * 4L
                if (imagePixels <= maxPixels) return li to heights
            }
            return null
        }

        val outcome: Result<ShareImageResult> = try {
            val maxPixels = MemoryBudget.availableBytes(context)
            val renderOption = withContext(DispatchSource.background) { RenderOptions.load() }
            var startIndex = 0
            var retried = false
            var result: ShareImageResult
            while (true) {
                val fittingLayout = findFittingLayout(startIndex, maxPixels)
                if (fittingLayout == null) {
                    result = NoFittingLayout
                    break
                }
                val layoutIndex = fittingLayout.first
                val heights = fittingLayout.second
                val layout = LayoutCandidate.Companion.candidates[layoutIndex]
                // A null handle skips drawing and then counts as a failed draw.
                val bitmapHandle = dispatchSource.allocateBitmap(layout.width, heights.sum())
                var image: ShareImage? = null
                if (bitmapHandle != null) {
                    try {
                        image = drawShareImage(
                            dispatchSource, bitmapHandle, layout, heights, renderOption, renderer,
                            context, rendering.value, bitmapCreator, this.maxPixels,
                        ) { layoutRequests.value = it }
                    } catch (e: ShareRenderException) {
                        // drawing failed for this layout; handled as no image below
                    } finally {
                        // The bitmap is recycled whether drawing returned or threw.
                        bitmapHandle.bitmap.recycle()
                    }
                }
                if (image != null) {
                    result = RenderedShareImage(image, layout)
                    break
                }
                // Stop after one retry, or when no later candidate exists: with 3 candidates and
                // layoutIndex 2, nothing is left.
                if (retried || layoutIndex + 1 >= LayoutCandidate.Companion.candidates.size) {
                    result = NoFittingLayout
                    break
                }
                // retry once, starting with the layout after the one that could not be drawn
                startIndex = layoutIndex + 1
                retried = true
            }
            Result.success(result)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown, so in that case neither DoneState nor onComplete is
            // reached.
            throw e
        } catch (e: Throwable) {
            NonFatalErrors.log(ErrorCategory.EXPORT, "ShareImageRenderer.render", e)
            Result.failure(e)
        }
        // This is reached on both success and logged failure, so the layout side is released
        // before the callback runs.
        layoutRequests.value = DoneState
        onComplete.value(outcome)
    }
}

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.io.File
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

// ShareImageRenderer's names for the share image's parts, which the controller knows under these.
/** The render request: the model, its completion and the bitmap allocator. */
typealias TimelineItem = ScopeConfig
typealias ShareImageResult = LayoutState
typealias RenderedShareImage = DoneResult
typealias ShareImage = ShareImageFile
/** Where a drawn image is saved: the share helper over the app's share-images folder. */
typealias ShareStorage = AndroidSupport

/** No width fits the image: the controller keeps the model as too long (内容太长). */
val NoFittingLayout: LayoutState get() = Cancelled.INSTANCE

/** Asks the offscreen layout for the row heights of the image at the candidate's width. */
class LayoutRequest(@JvmField val candidate: LayoutCandidate, @JvmField val requestId: Int)

/** Set when the render has ended: nothing more is to be laid out. */
object DoneState

class ShareRenderException(message: String) : Exception(message)

/** The bytes a share image may take: what the heap can still give. */
object MemoryBudget {
    fun availableBytes(context: Context): Long {
        val runtime = Runtime.getRuntime()
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
    }
}

/** The typeface the image's text is drawn in (loading it may read font files). */
class RenderOptions(@JvmField val typeface: Typeface) {
    companion object {
        fun load(): RenderOptions = RenderOptions(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
    }
}

fun ScopeConfig.allocateBitmap(width: Int, height: Int): BitmapShareCanvas? = dispatcher.invoke3(width, height) as BitmapShareCanvas?

// The image is laid out as a 360 dp wide page scaled to the candidate's width; text sizes in sp = dp.
private const val PAGE_DP = 360f

private class ShareText(val text: String, val sizeSp: Float, val color: Int, val bold: Boolean = false)

/** The texts of row index: 0 the hero, rows.size + 1 the footer, the rows between (as RenderRow composes them). */
private fun rowTexts(model: ShareImageModel, index: Int): List<ShareText> {
    val primary = 0xFF1F1F1F.toInt()
    val secondary = 0xFF6B6B6B.toInt()
    val timeline = model.timeline
    if (index == 0) {
        val texts = mutableListOf(ShareText(timeline.title, 22f, primary, true), ShareText(formatDateRange(timeline.start, timeline.end), 14f, secondary))
        val headline = model.headline
        if (model.descending && headline != null) texts.add(ShareText(headline, 15f, primary))
        return texts
    }
    if (index == model.rows.size + 1) {
        return listOf(ShareText("\u7528\u300c\u65f6\u95f4\u7ebf\u300d\u8bb0\u5f55 \u00b7 \u4e00\u4ef6\u4e8b\uff0c\u4e00\u6761\u65f6\u95f4\u7ebf", 12f, secondary),
            ShareText(model.footerLink, 12f, secondary))
    }
    return when (val row = model.rows[index - 1]) {
        is PhaseStart -> listOf(ShareText(row.phase.title, 18f, primary, true))
        is OffsetStart -> listOf(ShareText(if (row.year <= 0) "\u524d${1 - row.year}" else row.year.toString(), 14f, secondary))
        is MomentRow -> {
            val moment = row.item.moment
            val texts = mutableListOf(ShareText(DateUtils.format(moment.time), 12f, secondary), ShareText(moment.title, 16f, primary, true))
            val body = moment.body
            if (model.descending && !body.isNullOrBlank()) texts.add(ShareText(body, 14f, secondary))
            texts
        }
        else -> emptyList()
    }
}

private fun paintFor(text: ShareText, scale: Float, typeface: Typeface?): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textSize = text.sizeSp * scale
    color = text.color
    this.typeface = if (text.bold) Typeface.create(typeface, Typeface.BOLD) else typeface
}

/** Breaks text into lines no wider than width, a character at a time (the texts are mostly CJK). */
private fun wrap(text: String, paint: Paint, width: Float): List<String> {
    val lines = ArrayList<String>()
    for (paragraph in text.split('\n')) {
        var start = 0
        var lineWidth = 0f
        for (i in paragraph.indices) {
            val w = paint.measureText(paragraph, i, i + 1)
            if (i > start && lineWidth + w > width) {
                lines.add(paragraph.substring(start, i))
                start = i
                lineWidth = 0f
            }
            lineWidth += w
        }
        lines.add(paragraph.substring(start))
    }
    return lines
}

private fun rowPadding(model: ShareImageModel, index: Int): Float = if (index == 0 || index == model.rows.size + 1) 20f else 12f

/** Lays out (and with a canvas draws) row index at top; gives its height. */
private fun layoutRow(model: ShareImageModel, index: Int, width: Int, typeface: Typeface?, canvas: Canvas?, top: Float): Int {
    val scale = width / PAGE_DP
    val pad = rowPadding(model, index) * scale
    var y = top + pad
    for (text in rowTexts(model, index)) {
        val paint = paintFor(text, scale, typeface)
        val lineHeight = text.sizeSp * scale * 1.4f
        for (line in wrap(text.text, paint, width - 2 * 20f * scale)) {
            canvas?.drawText(line, 20f * scale, y + text.sizeSp * scale, paint)
            y += lineHeight
        }
    }
    return Math.ceil((y + pad - top).toDouble()).toInt()
}

/** The offscreen layout: the height of each row (hero, rows, footer) at width. */
fun measureShareRows(model: ShareImageModel, width: Int): IntArray =
    IntArray(model.rows.size + 2) { layoutRow(model, it, width, null, null, 0f) }

/**
 * Draws the image's rows onto the allocated bitmap, one under the other, and saves it as PNG in the share-images folder.
 * The rows are drawn straight onto the canvas, so the graphics layer, page channel and request callback that a capture
 * of composed rows would use stay unused. Null when the bitmap could not be encoded.
 */
suspend fun drawShareImage(
    request: TimelineItem,
    page: BitmapShareCanvas,
    layout: LayoutCandidate,
    heights: IntArray,
    options: RenderOptions,
    storage: ShareStorage,
    context: Context,
    background: Color,
    graphicsLayer: Renderer,
    renderedPages: Channel<Pair<Int, IntArray>>,
    onRequest: (Any?) -> Unit,
): ShareImage? {
    val model = request.preferences
    page.canvas.drawColor(background.toArgb())
    var top = 0
    for (index in heights.indices) {
        layoutRow(model, index, layout.width, options.typeface, page.canvas, top.toFloat())
        top += heights[index]
    }
    val dir = storage.dir ?: throw ShareRenderException("\u6ca1\u6709\u5206\u4eab\u56fe\u76ee\u5f55")
    return withContext(DispatchSource.background) {
        dir.mkdirs()
        val file = File(dir, "share-${request.repository.startedAt}.png")
        val encoded = file.outputStream().use { page.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (encoded) ShareImageFile(page.bitmap.width, page.bitmap.height, file.path) else null
    }
}

/**
 * 分享图预览's offscreen render of one request (ShareRenderer.renderOffscreen launches it, keyed by the request): the
 * renderer's layout requests are measured as they are set, as the offscreen composition would, and its outcome goes to
 * onRendered as the controller takes it (the value, or a Failure).
 */
class ShareRenderJob(private val request: ScopeConfig, private val onRendered: (Any?) -> Any?) : TwoArgFunction {
    override fun invoke3(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    private suspend fun run(scope: CoroutineScope) {
        val helper = request.repository.controller.cacheDir
        val heights = Channel<Pair<Int, IntArray>>(Channel.UNLIMITED)
        val layoutRequests = object : MutableState<Any?> {
            override var value: Any? = null
                set(value) {
                    field = value
                    if (value is LayoutRequest) heights.trySend(value.requestId to measureShareRows(request.preferences, value.candidate.width))
                }
        }
        val done = mutableStateOf<(Result<ShareImageResult>) -> Unit>({ outcome -> onRendered(outcome.fold({ it }, { Failure(it) })) })
        ShareImageRenderer(request, helper.context, heights, layoutRequests, helper, NoLayer, Channel(Channel.UNLIMITED),
            mutableStateOf(Color(0xFFFFFFFF.toInt())), done).render(scope)
    }

    private object NoLayer : Renderer {
        override fun setProgress(progress: Float) {}
    }
}

/*
 * Exports a timeline as one tall image by composing its rows off-screen in two phases.
 * TimelineExporter first composes every row in a measuring state, and RenderTimeline reports each
 * row's height through a channel. ExportImage then splits the rows into pages bounded by height
 * and media cost, and it loads the media for each page. It switches the exporter into a rendering
 * state for that page and waits for the draw pass to signal through a second channel before it
 * copies the recorded layer into the shared canvas. The canvas is then compressed and saved, and
 * the bitmap size and saved path are returned.
 */
@file:JvmName("TimelineComposablesKt2")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.io.ByteArrayOutputStream
import kotlin.Unit
import kotlin.ranges.IntRange
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import wiki.zyue.timeline.shared.model.Media

/** Lays out every row (hero, rows, footer) and reports the measured height of each one. */
@Composable
fun RenderTimeline(
    state: ShareImageModel,
    onMeasured: (IntArray) -> Unit,
) {
    // The measure block can run after recomposition, so it reads the latest callback rather than
    // the one captured when it first ran.
    val currentOnMeasured by rememberUpdatedState(onMeasured)
    Layout(
        content = {
            for (index in 0 until state.rows.size + 2) {
                // Child index 0 is the hero, indices 1 through rows.size are timeline rows, and
                // rows.size + 1 is the footer; keying by index keeps each row's state attached to
                // its position.
                key(index) {
                    RenderRow(state, index)
                }
            }
        },
    ) { measurables, constraints ->
        val itemConstraints = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        val placeables = measurables.map { it.measure(itemConstraints) }
        // Each row is measured with unbounded height, so the reported heights are the natural
        // heights, in layout order; this runs on every measure pass, not only the first.
        currentOnMeasured(IntArray(placeables.size) { placeables[it].height })
        // Nothing is placed, so this layout only measures and never draws any row.
        layout(constraints.maxWidth, constraints.minHeight) {}
    }
}

@Composable
fun TimelineExporter(
    request: ExportRequest,
    onExported: (ImageExportResult) -> Unit,
) {
    val graphicsLayer = rememberGraphicsLayer()
    // The whole export is driven by this state: Idle draws nothing, Measuring composes all rows,
    // and Rendering composes one page.
    val exportState = remember { mutableStateOf<ExportUiState>(ExportUiState.Idle) }
    // Unlimited capacity means trySend from measure or draw code never fails for lack of space.
    val measuredHeights = remember { Channel<IntArray>(Channel.UNLIMITED) }
    val renderedPages = remember { Channel<Int>(Channel.UNLIMITED) }
    val mediaLoader = LocalMediaLoader.current
    val context = LocalContext.current
    val currentOnExported = rememberUpdatedState(onExported)
    val background = rememberUpdatedState(LocalTimelineTheme.current.colors.background)
    val timelineState = request.timelineState
    // The export content is composed off-screen; it is only captured through the graphics layer.
    Box(Modifier.drawWithContent { drawContent() }) {
        val state = exportState.value
        // Idle has no spec, so it falls back to 3.0.
        val density = when (state) {
            is ExportUiState.Measuring -> state.spec.density
            is ExportUiState.Rendering -> state.spec.density
            ExportUiState.Idle -> 3.0f
        }
        // Font scale is pinned to 1.0 so the export does not depend on the device setting. The
        // media loader is cleared so rows do not load images themselves, and preloaded images are
        // supplied only while a page is rendering.
        CompositionLocalProvider(
            LocalDensity provides Density(density, 1.0f),
            LocalMediaLoader provides null,
            LocalLoadedImages provides (state as? ExportUiState.Rendering)?.images,
        ) {
            when (state) {
                is ExportUiState.Measuring -> RenderTimeline(timelineState) { heights ->
                    measuredHeights.trySend(heights)
                }
                is ExportUiState.Rendering -> RenderRowRange(
                    timelineState,
                    state.rows,
                    Modifier.drawWithContent {
                        // Recording into the graphics layer during draw is what ExportImage later
                        // turns into a bitmap; the page index is sent after recording so the
                        // receiver knows which page the layer holds.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        renderedPages.trySend(state.pageIndex)
                    },
                )
                ExportUiState.Idle -> Unit
            }
        }
    }
    // This runs once for each time the exporter enters composition, and it drives the state
    // changes that the Box above reacts to.
    LaunchedEffect(Unit) {
        val spec = request.spec
        exportState.value = ExportUiState.Measuring(spec)
        // Only the first batch of heights is used; later measure passes just add to the channel.
        val heights = measuredHeights.receive()
        // The canvas is as tall as all rows together, so each page's image can be drawn at a
        // running offset.
        val page = ExportCanvas(spec.width, heights.sum())
        val result = ExportImage(
            request,
            page,
            spec,
            heights,
            spec.maxPageHeight,
            mediaLoader,
            context,
            background.value,
            graphicsLayer,
            renderedPages,
            exportState,
        )
        currentOnExported.value(result)
    }
}

@Composable
fun RenderRow(state: ShareImageModel, index: Int) {
    val rows = state.rows
    val timeline = state.timeline
    when {
        index == 0 -> Column(
            Modifier
                .fillMaxWidth()
                .background(TimelineTheme.colors.heroBackground, RectangleShape)
                .padding(20.dp),
        ) {
            Text(
                timeline.title,
                color = TimelineTheme.textColors.primary,
                style = TimelineTheme.typography.title,
            )
            Text(
                formatDateRange(timeline.start, timeline.end),
                color = TimelineTheme.textColors.secondary,
                style = TimelineTheme.typography.subtitleStyle,
            )
            // The headline is shown only in descending mode, and only when one is set.
            if (state.descending) {
                val headline = state.headline
                if (headline != null) {
                    Text(
                        headline,
                        Modifier.padding(top = 6.dp),
                        color = TimelineTheme.colors.accent(timeline.color),
                        style = TimelineTheme.typography.body,
                    )
                }
            }
        }
        index == rows.size + 1 -> Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "\u7528\u300c\u65f6\u95f4\u7ebf\u300d\u8bb0\u5f55 \u00b7 \u4e00\u4ef6\u4e8b\uff0c\u4e00\u6761\u65f6\u95f4\u7ebf",
                Modifier.weight(1.0f),
                color = LocalTimelinePalette.current.colors.muted,
                style = LocalTimelineTheme.current.typography.caption,
            )
            FooterQrCode(state.footerLink, Modifier.size(40.dp), null)
        }
        else -> {
            // The first timeline row is at rowIndex 0, and each row type gets a flag that marks
            // whether it is that first row.
            val rowIndex = index - 1
            when (val row = rows[rowIndex]) {
                is PhaseStart -> PhaseHeader(
                    row,
                    rowIndex == 0,
                    false,
                    showRelative = state.withRelative,
                )
                is OffsetStart -> DayNumber(
                    row,
                    rowIndex == 0,
                    false,
                    showRelative = state.withRelative,
                )
                is MomentRow -> TimelineEventRow(
                    row,
                    timeline,
                    rowIndex == 0,
                    false,
                    { _, _ -> },
                    { },
                    showDescription = state.descending,
                    showPhotos = state.withPhotos,
                    expanded = false,
                    showRelative = state.withRelative,
                    exporting = true,
                )
            }
        }
    }
}

@Composable
fun RenderRowRange(
    state: ShareImageModel,
    rows: IntRange,
    modifier: Modifier,
) {
    Column(modifier.background(LocalTimelineTheme.current.colors.background, RectangleShape)) {
        for (index in rows) {
            key(index) {
                RenderRow(state, index)
            }
        }
    }
}

@Composable
fun RenderOptionalItem(request: ExportRequest?, onExported: (ImageExportResult) -> Unit) {
    if (request == null) return
    // Keying on the request gives a new request a fresh exporter, with new channels and state and
    // a new LaunchedEffect run.
    key(request) {
        TimelineExporter(request, onExported)
    }
}

suspend fun ExportImage(
    request: ExportRequest,
    page: ExportCanvas,
    spec: ExportSpec,
    heights: IntArray,
    maxPageHeight: Int,
    mediaLoader: MediaImageLoader?,
    context: Context,
    background: Color,
    graphicsLayer: GraphicsLayer,
    renderedPages: Channel<Int>,
    exportState: MutableState<ExportUiState>,
): ImageExportResult {
    val timelineState = request.timelineState
    // Page signals left over from earlier draw passes are dropped so that they cannot be taken for
    // a page of this export.
    while (renderedPages.tryReceive().isSuccess) {
    }
    page.canvas.drawColor(background.toArgb())

    // Rough memory cost of the media shown in each row, used to keep pages small enough.
    val rowCount = timelineState.rows.size + 2
    val rowCosts = LongArray(rowCount)
    for (index in 0 until rowCount) {
        var cost = 0L
        if (timelineState.withPhotos) {
            for (item in timelineState.rowItems(index) as List<SharePhoto>) {
                val featured = item.single
                val media = item.media
                val width = media.width
                val height = media.height
                // Example: a non-featured 1000x500 photo has a ratio of 2.0. A photo with unknown
                // size gets 1.0 if featured and 3.0 otherwise, and any ratio is capped at 3.0.
                var ratio = if (width > 0 && height > 0) {
                    maxOf(width, height).toDouble() / minOf(width, height)
                } else if (featured) {
                    1.0
                } else {
                    3.0
                }
                if (ratio > 3.0) {
                    ratio = 3.0
                }
                val side = (if (featured) 560 else 270).toDouble()
                val area = side * side
                // Featured cost falls as the ratio grows and non-featured cost rises. Example:
                // non-featured with ratio 3.0 gives 72900*3 = 218700, times 1.01 = 220887, plus
                // 270 = 221157.
                cost += ceil((if (featured) area / ratio else area * ratio) * 1.01).toLong() + (if (featured) 560 else 270)
            }
        }
        rowCosts[index] = cost
    }

    // Split the rows into pages bounded by height and by media cost.
    val pages = ArrayList<IntRange>()
    var start = 0
    var pageHeight = 0
    var pageCost = 0L
    for (index in heights.indices) {
        val height = heights[index]
        val cost = rowCosts.getOrNull(index) ?: 0L
        // The index > start check means every page holds at least one row, even one that alone
        // exceeds either bound. Example: with a limit of 1000 and heights [400, 500, 300], the
        // pages are 0..1 and 2..2.
        if (index > start && (pageHeight + height > maxPageHeight || pageCost + cost > 8000000L)) {
            pages.add(start until index)
            start = index
            pageHeight = 0
            pageCost = 0L
        }
        pageHeight += height
        pageCost += cost
    }
    // With no heights, no pages are made, and the loop below draws nothing.
    if (heights.isNotEmpty()) {
        pages.add(start until heights.size)
    }

    var top = 0
    for ((pageIndex, rows) in pages.withIndex()) {
        val items = timelineState.buildRows(IntRangeValue(rows.first, rows.last, 1)) as List<SharePhoto>
        val images: Map<Media, ImageBitmap> = if (mediaLoader != null && items.isNotEmpty()) {
            // All media for the page load concurrently, and the map is ready before the page is
            // composed; if one load fails, coroutineScope cancels the others and the failure
            // propagates.
            coroutineScope {
                items.map { item -> async { item.media to mediaLoader.load(context, item.media) } }
                    .awaitAll()
                    .toMap()
            }
        } else {
            emptyMap()
        }
        exportState.value = ExportUiState.Rendering(pageIndex, rows, images, spec)
        // Signals for other page indices are skipped until this page has been drawn and recorded.
        while (renderedPages.receive() != pageIndex) {
        }
        // This waits one more frame before the layer is read.
        withFrameNanos { }
        val image = graphicsLayer.toImageBitmap()
        try {
            page.drawImage(image, top)
        } finally {
            // The bitmap is recycled even if drawing fails, and a failure while recycling is
            // swallowed so it cannot hide the original error.
            runCatching { image.asAndroidBitmap().recycle() }
        }
        // The offset advances by exactly this page's row heights, so pages stack without gaps
        // within the canvas sized by heights.sum().
        top += rows.sumOf { heights[it] }
        request.progress.value = pageIndex
    }

    exportState.value = ExportUiState.Idle
    val media = (timelineState.buildRows(IntRangeValue(0, timelineState.rows.size + 1, 1)) as List<SharePhoto>).map { it.media }
    // JPEG is chosen if any row in the full range 0..rows.size+1 has media; otherwise the image is
    // saved as PNG.
    val format = if (media.isNotEmpty()) ExportFormat.JPEG else ExportFormat.PNG
    // Compression runs off the main thread at quality 100, and the bytes are collected in memory
    // before saving.
    val bytes = withContext(Dispatchers.Default) {
        val compressFormat = if (format == ExportFormat.JPEG) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        ByteArrayOutputStream().use { out ->
            page.bitmap.compress(compressFormat, 100, out)
            out.toByteArray()
        }
    }
    val path = request.save(format, bytes)
    // The reported size is the canvas bitmap's size.
    return ImageExportResult(page.bitmap.width, page.bitmap.height, path)
}

// The forms the Java screen bodies call, with the composer and changed flags that Kotlin composables find for themselves.
fun RenderTimeline(state: ShareImageModel, onMeasured: OneArgFunction<IntArray, *>, composer: UiComposer, changed: Int) {
    // The callback is wrapped so it receives each heights array just as the composable version
    // does.
    RenderTimeline(state) { onMeasured.invoke(it) }
}

fun RenderRow(state: ShareImageModel, index: Int, composer: UiComposer, changed: Int) {
    RenderRow(state, index)
}

// The Java modifier only sizes and backs the rows, which the stand-in does not draw.
fun RenderRowRange(state: ShareImageModel, rows: IntRange, modifier: ChainableModifier, composer: UiComposer, changed: Int) {
    RenderRowRange(state, rows, Modifier)
}


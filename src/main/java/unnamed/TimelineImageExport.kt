package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlin.ranges.IntRange
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Timeline

/** What TimelineExporter composes off-screen: nothing, every row (to measure it), or one page's rows (to capture it). */
sealed class ExportUiState {
    object Idle : ExportUiState()

    class Measuring(val spec: ExportSpec) : ExportUiState()

    class Rendering(val pageIndex: Int, val rows: IntRange, val images: Map<Media, ImageBitmap>, val spec: ExportSpec) :
        ExportUiState()
}

/** The exported image: its width in pixels, the density rows are laid out at and the tallest page captured at once. */
data class ExportSpec(val width: Int, val density: Float, val maxPageHeight: Int)

enum class ExportFormat { JPEG, PNG }

/** One export of a timeline as a long image; progress is the last finished page, save stores the bytes and gives the path. */
class ExportRequest(
    val timelineState: ShareImageModel,
    val spec: ExportSpec,
    val progress: MutableState<Int>,
    private val saver: suspend (ExportFormat, ByteArray) -> String,
) {
    suspend fun save(format: ExportFormat, bytes: ByteArray): String = saver(format, bytes)
}

data class ImageExportResult(val width: Int, val height: Int, val path: String)

/** The whole image: pages are drawn into it one under the other. */
class ExportCanvas(width: Int, height: Int) {
    val bitmap: Bitmap = Bitmap.createBitmap(width, maxOf(1, height), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    fun drawImage(image: ImageBitmap, top: Int) {
        canvas.drawBitmap(image.asAndroidBitmap(), 0f, top.toFloat(), null)
    }
}

/** Loads a media item's picture for the export. */
interface MediaImageLoader {
    suspend fun load(context: Context, media: Media): ImageBitmap
}

val LocalMediaLoader = staticCompositionLocalOf<MediaImageLoader?> { null }

/** The pictures of the page being rendered, loaded before it is composed. */
val LocalLoadedImages = staticCompositionLocalOf<Map<Media, ImageBitmap>?> { null }

/** A year row of a timeline: the year a run of moments starts in. */
data class OffsetStart(@JvmField val year: Int, private val linePhase: wiki.zyue.timeline.shared.model.Phase?) : KeyedEntry {
    override fun getKey(): String = "year-$year"

    override fun getLinePhase(): wiki.zyue.timeline.shared.model.Phase? = linePhase
}

/** The app theme ThemeApplier provides (TextTheme) and the Material scheme, as Kotlin composables read them. */
class TimelineThemeColors(private val app: TimelineColors, private val material: Modifiers) {
    val background: Color get() = Color(material.background)
    val heroBackground: Color get() = Color(app.sunk)
    val muted: Color get() = Color(app.muted)

    /** The colour of the timeline colour index. */
    fun accent(index: Int): Color = Color(app.timelineColor(index))
}

class TimelineTextColors(material: Modifiers) {
    val primary = Color(material.onSurface)
    val secondary = Color(material.onSurfaceVariant)
}

class TimelineThemeValues(val colors: TimelineThemeColors, val textColors: TimelineTextColors, val typography: TimelineTypography)

object LocalTimelineTheme {
    val current: TimelineThemeValues
        @Composable get() {
            val composer = Composer.current()
            val app = composer.consume(ThemeApplier.localTheme) as TextTheme
            val material = (composer.consume(ContainerHost.localTheme) as ThemeProvider).colorScheme
            return TimelineThemeValues(TimelineThemeColors(app.colors, material), TimelineTextColors(material), app.typography)
        }
}

val LocalTimelinePalette = LocalTimelineTheme

object TimelineTheme {
    val colors: TimelineThemeColors @Composable get() = LocalTimelineTheme.current.colors
    val textColors: TimelineTextColors @Composable get() = LocalTimelineTheme.current.textColors
    val typography: TimelineTypography @Composable get() = LocalTimelineTheme.current.typography
}

/** The civil date of an instant in a zone. */
object DateConversions {
    fun fromMillis(zone: java.time.ZoneId, millis: Long): wiki.zyue.timeline.shared.model.CivilDate {
        val date = java.time.Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
        return wiki.zyue.timeline.shared.model.CivilDate(date.year, date.monthValue, date.dayOfMonth)
    }
}

/** The share image's span, as the app's pages write one (DateUtils.formatRange): "start — end", or "start — 至今" while it goes on. */
fun formatDateRange(start: FuzzyDate?, end: FuzzyDate?): String = if (start == null) "" else DateUtils.formatRange(start, end)

@Composable
fun PhaseHeader(row: PhaseStart, first: Boolean, last: Boolean, showRelative: Boolean) {
    Text(row.phase.title, color = TimelineTheme.textColors.primary, style = TimelineTheme.typography.title)
}

@Composable
fun DayNumber(row: OffsetStart, first: Boolean, last: Boolean, showRelative: Boolean) {
    // Year 0 and earlier are shown as 1 - year after the 前 prefix, as the index does.
    val label = if (row.year <= 0) "\u524d${1 - row.year}" else row.year.toString()
    Text(label, color = TimelineTheme.textColors.secondary, style = TimelineTheme.typography.label)
}

@Composable
fun TimelineEventRow(
    row: MomentRow,
    timeline: Timeline,
    first: Boolean,
    last: Boolean,
    onToggle: (Any?, Any?) -> kotlin.Unit,
    onOpen: () -> kotlin.Unit,
    showDescription: Boolean,
    showPhotos: Boolean,
    expanded: Boolean,
    showRelative: Boolean,
    exporting: Boolean,
) {
    val moment = row.item.moment
    Column(Modifier) {
        // Its date above the title, as the saved image draws the row (ShareImageDrawing's rowTexts).
        Text(DateUtils.format(moment.time), color = TimelineTheme.textColors.secondary, style = TimelineTheme.typography.caption)
        Text(moment.title, color = TimelineTheme.textColors.primary, style = TimelineTheme.typography.body)
        val body = moment.body
        if (showDescription && !body.isNullOrBlank()) {
            Text(body, color = TimelineTheme.textColors.secondary, style = TimelineTheme.typography.caption)
        }
    }
}

/** The footer's link as the image node a QR code of it stands for. */
@Composable
fun FooterQrCode(link: String, modifier: Modifier, color: Color?) {
    Composer.current().emit(modifier) { node ->
        node.kind = "image"
        node.label = link
    }
}

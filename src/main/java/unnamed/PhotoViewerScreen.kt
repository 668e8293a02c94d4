package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.Unit
import wiki.zyue.timeline.shared.model.Timeline

/**
 * 照片全屏 / 视频全屏 (P13), entered from a photo of a moment's detail at its position (MultiLambda 11). Its body is
 * in no file, so this is the plainest page: the photo (a video's poster) at that position, read through the media cache
 * (from this device's files, else fetched by /media/urls), and its place among the moment's photos.
 */
@Composable
fun PhotoViewerScreen(route: PhotoViewerKey) = key("PhotoViewer") {
    val controller = LocalAppViewModel.current
    val app = AppRoot.container()
    val item = controller.appState.timelines.getStateFlow(route.momentId).collectAsState().value as MomentItem?
    val media = item?.media?.map { (it as MediaItem).media }.orEmpty()
    val shown = media.getOrNull(route.index)
    val bytes = remember(shown?.id) { mutableStateOf<ByteArray?>(null) }
    LaunchedEffect(shown?.id) {
        if (shown != null) bytes.value = runCatching { app.mediaStore.loadMedia(shown.id, MediaKt.createMediaState(shown, MediaSource.ORIGINAL).source) }.getOrNull()
    }
    val title = if (shown?.type == MediaType.VIDEO) "视频全屏" else "照片全屏"
    ComposeUtils2.ScreenScaffold(title, ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            if (shown != null) {
                TextPresenter.emitText("${route.index + 1} / ${media.size}", null, composer)
                ComposeUtils2.coverImage(bytes.value, null, null, false, null, null, composer, 0, 0)
                // A video's play button (the first commit's DispatchLambda2 14) opens it in a player app.
                if (shown.type == MediaType.VIDEO) DispatchLambda2(14, item!!.media[route.index], controller).e(xs.a, composer, 0)
            }
            Unit
        }, Composer.current(), 0, 0)
}

/**
 * 顶图全屏 (P13), entered from the cover of a timeline's detail (TimelineActionTask 5). Its body is in no file, so this
 * is the plainest page: the timeline's cover (a video's poster), read through the media cache like a moment's photo.
 */
@Composable
fun CoverViewerScreen(route: CoverViewerId) = key("CoverViewer") {
    val controller = LocalAppViewModel.current
    val app = AppRoot.container()
    // The timeline itself, listed on home or not (archived, say), and its cover as its page shows it (else a moment's photo).
    val timeline = controller.appState.timelines.getMediaFlow(route.timelineId).collectAsState().value as Timeline?
    val cover = remember(timeline) { timeline?.let { app.entryRepository.summarize(it).cover?.media } }
    val bytes = remember(cover?.id) { mutableStateOf<ByteArray?>(null) }
    LaunchedEffect(cover?.id) {
        if (cover != null) bytes.value = runCatching { app.mediaStore.loadMedia(cover.id, MediaKt.createMediaState(cover, MediaSource.ORIGINAL).source) }.getOrNull()
    }
    ComposeUtils2.ScreenScaffold("顶图全屏", ValueProvider { controller.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            ComposeUtils2.coverImage(bytes.value, null, null, false, null, null, c as Composer, 0, 0)
            Unit
        }, Composer.current(), 0, 0)
}

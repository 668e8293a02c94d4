package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 分享图预览: the preview (the rendered image, whether it is rendering or saving) and the render request the page
 * hands to the renderer; the renderer's answer comes back through onRendered.
 */
class ShareImageViewModel(@JvmField val timelineId: String) : EventHub() {
    private val preview = MutableStateFlow(SharePreviewState(null, true, false))

    @JvmField
    val previewState: StateFlow<SharePreviewState> = preview

    private val render = MutableStateFlow<RenderRequest?>(null)

    @JvmField
    val renderState: StateFlow<RenderRequest?> = render

    fun onRendered(result: Any?) {
        render.value = null
        preview.value = SharePreviewState(result as SharePreviewImage?, false, false)
    }
}

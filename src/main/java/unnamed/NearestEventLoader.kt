/*
 * Handles one pointer gesture: it waits for a press, then waits for release within a time limit
 * through `runWithin`. A RetryException turns the gesture into a drag scrub. In that case
 * `loading` is raised, `progress` is seeded from the press y, a ProgressLoader is launched and
 * drags are tracked, and `loading` is cleared even if tracking fails. A release maps its y to an
 * index and launches a seek to the nearest event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 点击时居中到最近的年份/阶段事件；长按后按拖动位置定位
 */
class NearestEventLoader(
    private val events: List<DatedItem>,
    private val scope: CoroutineScope,
    private val span: Int,
    private val density: Float,
    private val zoom: FloatSlot,
    private val store: IndexedStore,
    private val loading: MutableState2,
    private val progress: FloatSlot,
) {
    suspend fun load(host: CoroutineScopeHolder) {
        val down = PointerWaits.awaitDown(host)
        val up = try {
            val waitForUp = MainDispatchTask(2, null)
            host.runWithin(host.timer().nowNanos(), waitForUp) as PointerChange?
        } catch (e: RetryException) {
            // 超时未抬起：进入拖动定位
            loading.value = true
            // The low 32 bits of the packed position are read back as the y float.
            val downY = Float.fromBits((down.position and 0xffffffffL).toInt())
            progress.update(downY)
            CoroutineLauncher.launch(
                scope,
                null, null, ProgressLoader(store, progress, span, density, zoom, null, 0), 3,
            )
            try {
                PointerDrags.track(host, down.id, DragScrubHandler(scope, zoom, progress, store, span, density))
            } finally {
                loading.value = false
            }
            return
        }
        // A null result means the wait ended without a release, so nothing is launched.
        if (up != null) {
            // 点击后找到最近的年/阶段事件居中
            val upY = Float.fromBits((up.position and 0xffffffffL).toInt())
            val offsetIndex = ComposeUtils.computeIndexAtOffset(span, density, zoom, upY)
            val years = events.filter { it.category == EventCategory.YEAR || it.category == EventCategory.PHASE }
            // If there are no YEAR or PHASE events, all events are used. If there are no events at
            // all, the raw offset index is used. For example, with offset 10 and positions 4 and
            // 13, 13 wins at distance 3.
            val list = years.ifEmpty { events }
            val nearest = list.minByOrNull { kotlin.math.abs(it.position - offsetIndex) }?.position ?: offsetIndex
            CoroutineLauncher.launch(scope, null, null, IndexSeekJob(store, nearest, 1), 3)
        }
    }
}

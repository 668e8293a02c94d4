/*
 * Index 0 handles one press: it consumes the press, reports its location, then waits for the
 * release. Any other index reports, for every Initial-pass event, whether the event fails the
 * check.
 */
package unnamed

import kotlin.Unit

suspend fun unnamed.PollingTimerTask(task: (Any?) -> Unit, index: Int) {
    when (index) {
        0 -> {
            // 按下时先消费事件并回报按下位置，再等待抬起并消费
            val down = PointerDowns.awaitPress(this)
            down.markHandled()
            task(down.location)
            // If no release is returned, the safe call skips markHandled and the task still
            // finishes normally.
            PointerReleases.awaitRelease(this, Dispatchers2.Main)?.markHandled()
        }
        else -> {
            // 持续监听 Initial 阶段的事件，不会返回
            while (true) {
                val event = awaitEvent(Dispatchers2.Initial)
                // The task receives true when matches returns false.
                task(!PointerEventChecks.matches(event))
            }
        }
    }
}

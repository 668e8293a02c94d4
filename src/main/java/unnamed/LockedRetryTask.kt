/*
 * Index 0 runs pending work and always clears flag afterwards; other indexes apply updated
 * settings.
 */
package unnamed

suspend fun LockedRetryTask(l: TaskHolder, index: Int) {
    when (index) {
        0 ->
            // 无论成功还是失败，都把忙碌状态复位
            try {
                l.runPending()
            } finally {
                l.flag.value = false
            }
        else -> l.updateSettings(TaskDispatcher2(19, 0.toByte()))
    }
}

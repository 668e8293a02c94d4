package unnamed

suspend fun LockedRetryTask(l: DelayedRefresh, index: Int) {
    // Index 0 runs pending work; busy is cleared even when runPending throws.
    when (index) {
        0 ->
            // 无论成功还是失败，都把忙碌状态复位
            try {
                l.task.runPending()
            } finally {
                l.busy.value = false
            }
        else -> l.refreshEvents.collectWith(RefreshCallback(19, 0.toByte()))
    }
}

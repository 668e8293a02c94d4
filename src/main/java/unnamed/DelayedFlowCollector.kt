/*
 * Wraps each value with delayMillis in a DelayedValue, enqueues it on flow, then yields once.
 */
package unnamed

class DelayedFlowCollector(
    val flow: eu,
    val delayMillis: Int,
) : FlowCollectorRef {

    // 把收到的值连同序号一起转发，然后让出执行权
    override suspend fun handle(value: Any?) {
        val item = DelayedValue(delayMillis, value)
        flow.enqueue(item)
        SuspendHelpers.yieldOnce()
    }

}

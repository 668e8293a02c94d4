/*
 * Runs a reconnect loop. monitorConnection waits for an event on retryChannel or for a timeout.
 * Once connectedState is false, it calls connector.connect and sets the next wait from the
 * outcome. requestRetry feeds the loop through the channel, resetBackoff feeds it through a
 * volatile flag, and resetChannel wakes it while it waits out a live connection. Failures double
 * the backoff with jitter, and a success clears it.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class ConnectionRetryMonitor(
    /** 实际连接 */
    private val connector: SuspendWorker,
    /** 协程作用域 */
    @JvmField val scope: CoroutineScope,
    @JvmField val policy: AndroidSupport
) {

    // -- 重试状态与计时器 --
    @JvmField var retryJob: FlushJobHandle? = null

    /** 延迟, 下次间隔, 毫秒 */
    private var delayMillis = 0L

    /** 退避值, 毫秒 */
    private var backoffMillis = 0L

    /** 是否重置 */
    @Volatile
    private var resetRequested = false

    /** 随机数 */
    private val random = AbstractRandom.defaultInstance

    /** 重试 */
    val retryChannel = ChannelFactory.channel(-1, 6, null) as Channel<ConnectionEvent>

    /** 连接状态 */
    private val connectedState = ChannelFactory.stateOf(false)

    /**
     * Received only in the wait for connectedState to turn false, and the value it carries is
     * ignored.
     */
    val resetChannel = ChannelFactory.channel(-1, 6, null) as Channel<Unit>

    /** 为 true 时, 即使没有退避延迟也每 15 秒检查一次 */
    @Volatile
    private var initialCheck = true

    /** Clears the backoff: the next wait ends with an attempt at once. */
    fun resetBackoff() {
        // The loop reads this flag only after its current select returns, so setting it does not
        // shorten a wait already in progress.
        resetRequested = true
    }

    /**
     * 请求重试
     */
    fun requestRetry() {
        retryChannel.trySend(RetryTrigger)
    }

    /**
     * 检查中
     */
    suspend fun monitorConnection() {
        var connectEvent: ConnectionEvent? = null
        while (scope.isActive) {
            // Example: after a Connecting event the wait is 2 s. With no backoff it is 15 s while
            // initialCheck holds; otherwise it is unbounded, because no timeout clause is added
            // below.
            val delayMs = when {
                connectEvent == ConnectionEvent.Connecting -> 2000L
                delayMillis <= 0L -> if (initialCheck) 15_000L else Long.MAX_VALUE
                else -> delayMillis
            }
            val result = select<ConnectionEvent> {
                retryChannel.onReceive { it }
                if (delayMs != Long.MAX_VALUE) {
                    onTimeout(delayMs) { RetryTrigger }
                }
            }
            if (resetRequested) {
                resetRequested = false
                backoffMillis = 0L
                delayMillis = 0L
            }
            if (result == ConnectionEvent.Idle) {
                continue
            }
            // A Connecting event only shortens the next wait to 2 s and does not start a connect.
            if (result == ConnectionEvent.Connecting && connectEvent != ConnectionEvent.Disconnected) {
                connectEvent = result
                continue
            }
            var forceReconnect = result == ConnectionEvent.Disconnected || connectEvent == ConnectionEvent.Disconnected
            // Waits while connected, and a Disconnected that arrives here still forces the later
            // connect.
            while (connectedState.value == true) {
                select<Unit> {
                    retryChannel.onReceive { if (it == ConnectionEvent.Disconnected) forceReconnect = true }
                    resetChannel.onReceive { }
                }
            }
            val connectionState = connector.connect(forceReconnect)
            if (connectionState == ConnectionState.OFFLINE || connectionState == ConnectionState.FAILED) {
                // Example: the backoff goes 2000, 4000, 8000 and stops at 300000. The delay adds
                // backoff*0.2*(r*2-1), so r=0.75 turns 4000 into 4400, which is then passed to
                // DelayHelper.clamp with 1000 and 300000.
                backoffMillis = if (backoffMillis <= 0L) 2000L else minOf(
                    backoffMillis * 2L,
                    300000
                )
                delayMillis = DelayHelper.clamp(
                    backoffMillis + (backoffMillis * 0.2 * (random.nextDouble2() * 2.0 - 1.0)).toLong(),
                    1000, 300000
                )
            } else {
                backoffMillis = 0L
                delayMillis = 0L
            }
            connectEvent = null
        }
    }

}

/** What wakes the retry loop: a retry request, a network that is connecting or gone, or nothing to do. */
sealed class ConnectionEvent {
    object Connecting : ConnectionEvent()

    object Disconnected : ConnectionEvent()

    object Idle : ConnectionEvent()
}

object RetryTrigger : ConnectionEvent()

/** The monitor's loop as the container launches it. */
class ConnectionMonitorLoop(private val monitor: ConnectionRetryMonitor, unused: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.monitorConnection()
}

package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * An asynchronous call waiting for or holding a slot in the call queue: its call, whom to tell
 * when it fails, and the running-call count of its host, shared with the other calls to that host.
 */
abstract class QueuedCall(@JvmField val parentCall: CallHandle, @JvmField val callback: CallHandle.Callback) : Runnable {
    @Volatile
    @JvmField
    var callsPerHost: AtomicInteger = AtomicInteger(0)
}

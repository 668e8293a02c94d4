package unnamed

import android.location.Location
import android.os.CancellationSignal
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Where a location lookup gets its source from. */
interface LocationModel {
    val locationSource: Any?
}

/** Settles a lookup that asks every provider at once: the first fix wins, and the last failure gives no location. */
object LocationClient {
    fun onRequestFailed(
        finishedRequests: AtomicInteger,
        providers: List<*>,
        isCompleted: AtomicBoolean,
        continuation: CancellableContinuation<Any?>,
    ) {
        if (finishedRequests.incrementAndGet() >= providers.size && isCompleted.compareAndSet(false, true)) {
            continuation.resume(null)
        }
    }
}

/** One provider's answer: a fix resumes the lookup once and cancels the other providers; no fix counts as a failure. */
class LocationResultConsumer(
    private val isCompleted: AtomicBoolean,
    private val cancellationSignals: List<CancellationSignal>,
    private val continuation: CancellableContinuation<Any?>,
    private val client: SystemQueries,
    private val finishedRequests: AtomicInteger,
    private val providers: List<*>,
    private val index: Int,
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        if (location == null) {
            LocationClient.onRequestFailed(finishedRequests, providers, isCompleted, continuation)
            return
        }
        if (isCompleted.compareAndSet(false, true)) {
            cancellationSignals.forEachIndexed { i, signal -> if (i != index) signal.cancel() }
            continuation.resume(location)
        }
    }
}

/** Cancels every outstanding provider request when the lookup is cancelled. */
class SignalCanceller(
    private val cancellationSignals: List<CancellationSignal>,
    private val client: SystemQueries,
) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        cancellationSignals.forEach { it.cancel() }
    }
}

/**
 * The device's locator (the moment form's 用当前位置): with a location permission, one fix from every enabled
 * provider (CoroutineStateMachine 28); without one, the system's permission request (CoroutineStateMachine 22), and
 * once asked, no rationale means the permission is denied for good (DefaultLocation): the system asks no more.
 */
class DeviceLocator(@JvmField val client: SystemQueries) : Awaitable, LocationModel {
    override val locationSource: Any? get() = client
    private var asked = false

    private fun granted() = Objects2.permissions.any { client.context.checkSelfPermission(it) == 0 }

    override fun isReady(): Boolean = granted()

    override suspend fun await(): LocationResult? {
        if (!granted()) {
            if (asked && StartupLambda(2, null, 1).invokeSuspend(kotlin.Unit) == false) return DefaultLocation.INSTANCE
            asked = true
            CoroutineStateMachine(Objects2.permissions, REQUEST_CODE, 22).invoke(null)
            return null
        }
        val location = CoroutineStateMachine(this, 28).invoke(null) as Location? ?: return null
        return FoundLocation(location.latitude, location.longitude)
    }

    companion object {
        const val REQUEST_CODE = 7202
    }
}

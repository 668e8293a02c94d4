// Stands in for androidx.core's HandlerExecutor and LocationManagerCompat.getCurrentLocation.
package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.function.Consumer

/** Runs each command on the handler's thread. */
class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}

object LocationRequests {
    /** One fresh fix from provider, delivered to consumer on executor; null when none can be had. */
    fun currentLocation(
        manager: LocationManager,
        provider: Any?,
        signal: CancellationSignal,
        executor: Executor,
        consumer: Consumer<Location?>,
    ) {
        manager.getCurrentLocation(provider as String, signal, executor, consumer)
    }
}

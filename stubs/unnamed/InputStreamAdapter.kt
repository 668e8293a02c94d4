// Stands in for ktor's ByteReadChannel.toInputStream(job): a blocking stream over a body channel, which is cancelled when the job ends.
package unnamed

import java.io.InputStream
import kotlinx.coroutines.Job

class InputStreamAdapter(private val channel: Channel, job: Job?) : InputStream() {
    init {
        job?.invokeOnCompletion { channel.cancel(it) }
    }

    /** isEmpty waits until bytes arrive or the body ends. */
    override fun read(): Int = if (channel.isEmpty) -1 else channel.receive().readByte().toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        return if (channel.isEmpty) -1 else channel.receive().read(b, off, len)
    }

    override fun close() {
        channel.cancel(null)
    }
}

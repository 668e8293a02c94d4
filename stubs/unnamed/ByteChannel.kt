// Stands in for the HTTP client's suspending byte channel and the small I/O pieces its readers use.
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

interface ByteInput {
    fun readBuffer(): SegmentBuffer

    fun isClosedForRead(): Boolean

    fun closedCause(): Throwable?

    /** Suspends until min bytes are buffered or the channel closes; true when they are there. */
    suspend fun awaitContent(min: Int): Boolean

    fun cancel(cause: Throwable?)
}

interface ByteOutput {
    fun writeBuffer(): SegmentBuffer

    suspend fun flush()

    fun close(cause: Throwable?)
}

/** A channel one side writes and flushes, the other reads; the close cause and one close handler are kept. */
open class ChannelCore : ByteInput, ByteOutput {
    private val lock = Object()
    private val readable = SegmentBuffer()
    private val writable = SegmentBuffer()
    private var waiter: CancellableContinuation<kotlin.Unit>? = null

    @Volatile @JvmField var _closedCause: Any? = null

    @Volatile @JvmField var closeHandler: Any? = null

    override fun readBuffer(): SegmentBuffer = readable

    override fun writeBuffer(): SegmentBuffer = writable

    override fun isClosedForRead(): Boolean = _closedCause != null && readable.exhausted()

    override fun closedCause(): Throwable? = (_closedCause as ClosedToken?)?.cause

    override suspend fun awaitContent(min: Int): Boolean {
        while (true) {
            synchronized(lock) {
                if (readable.size >= min || _closedCause != null) return readable.size >= min
            }
            suspendCancellableCoroutine<kotlin.Unit> { continuation ->
                synchronized(lock) {
                    if (readable.size >= min || _closedCause != null) continuation.resume(kotlin.Unit) else waiter = continuation
                }
            }
        }
    }

    override suspend fun flush() {
        flushNow()
    }

    private fun flushNow() {
        val woken: CancellableContinuation<kotlin.Unit>?
        synchronized(lock) {
            writable.transferTo(readable)
            woken = waiter
            waiter = null
        }
        woken?.resume(kotlin.Unit)
    }

    override fun close(cause: Throwable?) {
        if (_closedCause != null) return
        flushNow()
        synchronized(lock) { _closedCause = ClosedToken(cause) }
        flushNow()
        // The slot is swapped to the channel itself so a handler installed later sees it taken.
        val handler = UnsafeAccess.UNSAFE.getAndSetObject(this, closeHandlerOffset, this)
        @Suppress("UNCHECKED_CAST")
        if (handler != null && handler !== this) (handler as (Throwable?) -> kotlin.Unit)(cause)
    }

    override fun cancel(cause: Throwable?) {
        close(cause ?: CancellationException("Channel has been cancelled"))
    }

    companion object {
        @JvmField
        val closeHandlerOffset: Long = UnsafeAccess.UNSAFE.objectFieldOffset(ChannelCore::class.java.getDeclaredField("closeHandler"))
    }
}

class ByteChannelImpl : ChannelCore()

class ClosedToken(@JvmField val cause: Throwable?)

class ClosedException(cause: Throwable?) : IOException(cause?.message ?: "Channel has been closed", cause)

/** A failure that can be recreated for another reader of the same channel. */
interface RecreatableException {
    fun recreate(): Throwable?
}

class LineLimitException(message: String) : IOException(message)

/** kind 19: when the watched channel closes, the captured reader is cancelled with the same cause. */
class CloseCallback(@JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        (target as ByteInput).cancel(cause)
    }
}

/** Reads a source's buffered bytes without consuming them. */
class PeekingSource(private val upstream: ByteSource) {
    private var position = 0L

    fun readAtMostTo(sink: SegmentBuffer, count: Long): Long {
        val buffer = upstream.buffer()
        val available = buffer.size - position
        if (available <= 0L) return -1L
        val n = Math.min(count, available)
        for (i in 0 until n) sink.writeByte(buffer.get(position + i))
        position += n
        return n
    }
}

/** A buffered source over a peeking source. */
class SourceBuffer(private val raw: PeekingSource) : ByteSource {
    private val buffer = SegmentBuffer()

    override fun buffer(): SegmentBuffer = buffer

    override fun exhausted(): Boolean = buffer.exhausted() && raw.readAtMostTo(buffer, 8192L) == -1L

    override fun require(count: Long) {
        while (buffer.size < count) {
            if (raw.readAtMostTo(buffer, count - buffer.size) == -1L) throw EOFException()
        }
    }

    override fun readAtMostTo(sink: SegmentBuffer, count: Long): Long {
        if (exhausted()) return -1L
        return buffer.readAtMostTo(sink, count)
    }

    override fun readAtMostTo(destination: ByteArray, offset: Int, length: Int): Int {
        if (exhausted()) return -1
        return buffer.readAtMostTo(destination, offset, length)
    }
}

object IoSupport {
    /** Index of value among the first endIndex buffered bytes, or -1; mask 2 means the search starts at 0. */
    @JvmStatic
    fun indexOf(source: ByteSource, value: Byte, endIndex: Long, mask: Int): Long {
        val buffer = source.buffer()
        val end = Math.min(endIndex, buffer.size)
        var i = 0L
        while (i < end) {
            if (buffer.get(i) == value) return i
            i++
        }
        return -1L
    }

    @JvmStatic
    fun readByteArray(source: ByteSource, count: Int): ByteArray {
        source.require(count.toLong())
        return source.buffer().readByteArray(count)
    }
}

object MiscOps {
    @JvmStatic
    fun readString(buffer: SegmentBuffer, count: Long): String = buffer.readString(count)
}

class LongCounter {
    @JvmField var value = 0L
}

class ObjectSlot(@JvmField val kind: Int) {
    @JvmField var value: Any? = null
}

interface TextOutput : java.lang.Appendable

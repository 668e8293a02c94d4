package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

/**
 * Holds one of two setups picked by constructor: kind 1 keeps an ImageDecoder source with a
 * closeable resource, kind 0 a DecodeSource with a DecodeStrategy.
 */
class BitmapDecoder {
    // 0 decodes through a blocking task on another context, 1 decodes an ImageDecoder source directly
    val kind: Int
    val source: Any
    val resource: Any
    val options: DecodeOptions
    val lock: DecodeLock

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        options: DecodeOptions,
        lock: DecodeLock,
    ) : this(kind = 1, source = source, resource = resource, options = options, lock = lock)

    constructor(
        source: DecodeSource,
        options: DecodeOptions,
        lock: DecodeLock,
        resource: DecodeStrategy,
    ) : this(kind = 0, source = source, resource = resource, options = options, lock = lock)

    private constructor(
        kind: Int,
        source: Any,
        resource: Any,
        options: DecodeOptions,
        lock: DecodeLock,
    ) {
        this.kind = kind
        this.source = source
        this.resource = resource
        this.options = options
        this.lock = lock
    }

    suspend fun decode(): ResultPair {
        return when (kind) {
            // Any kind other than 0 takes the ImageDecoder path.
            0 -> decodeBitmap()
            else -> decodeSource()
        }
    }

    private suspend fun decodeBitmap(): ResultPair {
        // Released in finally, so a throwing or cancelled decode never leaves the lock held.
        this.lock.lock()
        try {
            val newAction = BlockingTask(9, this)
            val wrappedAction = TaskContinuation(newAction, null, 4)
            return ContextRunner.launch(EmptyContext.INSTANCE, wrappedAction) as ResultPair
        } finally {
            this.lock.unlock()
        }
    }

    private suspend fun decodeSource(): ResultPair {
        this.lock.lock()
        try {
            // use closes the resource once decoding ends, including when decodeBitmap throws.
            return (resource as AutoCloseable).use {
                // set by the header listener while the image is being decoded
                val isReentrant = BooleanHolder()
                val bitmap: Bitmap = ImageDecoder.decodeBitmap(
                    source as ImageDecoder.Source,
                    HeaderListener(this, isReentrant),
                )
                // Read only after decodeBitmap returns, when the header listener has already run.
                ResultPair(BitmapImage(bitmap), isReentrant.value)
            }
        } finally {
            this.lock.unlock()
        }
    }
}

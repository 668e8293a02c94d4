package unnamed

/** Hands out bytes already in memory. */
class BytesLoader(val bytes: ByteArray, completion: Any?, arity: Int) : suspend () -> ByteArray {
    override suspend fun invoke(): ByteArray = bytes
}

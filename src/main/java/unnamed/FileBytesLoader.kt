package unnamed

/** Reads the bytes of a picked file. */
class FileBytesLoader(val file: PickedFile, completion: Any?, arity: Int) : suspend () -> ByteArray {
    override suspend fun invoke(): ByteArray = file.file.readBytes()
}

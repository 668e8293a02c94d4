package unnamed

import java.io.File

/** Reads an outbox attachment's bytes from its file; a null path or a missing file is a lost copy. */
class FileRef(val path: String?, completion: Any?, arity: Int) : suspend () -> ByteArray {
    override suspend fun invoke(): ByteArray {
        val file = path?.let(::File)
        if (file == null || !file.isFile) throw MissingCopyException(path)
        return file.readBytes()
    }
}

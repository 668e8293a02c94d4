package unnamed

import java.security.MessageDigest

/** The checksums attachments are sent with. */
object Checksums {
    @JvmStatic
    fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** Lower-case hex, two digits a byte. */
    @JvmStatic
    fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}

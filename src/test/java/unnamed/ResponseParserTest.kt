/*
 * Feeds JSON bodies to a ResponseParser built on SharedFlowHolder.sharedFlow and checks the
 * decoded value or the failure. body() writes the text into a ByteChannelImpl and closes it, so
 * the body ends after the bytes. typeInfo() builds the type description from the reified type and
 * keeps its generic arguments through typeOf.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse

/** The HTTP client's JSON content negotiation: the converter DispatchFunction4 registers. */
class ResponseParserTest {
    private val parser = ResponseParser(SharedFlowHolder.sharedFlow)

    private fun body(text: String): ByteInput = ByteChannelImpl().apply {
        val bytes = text.toByteArray()
        writeBuffer().write(bytes, 0, bytes.size)
        close(null)
    }

    private inline fun <reified T> typeInfo() = TypeInfo(ClassRef(T::class), false, TypeRef(typeOf<T>()))

    @Test
    fun decodesBodyWithTheDeclaredTypesSerializer() = runBlocking {
        val decoded = parser.deserialize(Charsets.UTF_8, typeInfo<List<SmsSendResponse>>(), body("""[{"expiresAt":5,"resendAfterSeconds":60}]"""))
        assertEquals(listOf(60), (decoded as List<*>).map { (it as SmsSendResponse).resendAfterSeconds })
    }

    @Test
    fun malformedBodyFailsAsAConversionError() {
        assertThrows(LoadException2::class.java) {
            // The body stops after the key, so decoding fails, and the failure surfaces as
            // LoadException2.
            runBlocking { parser.deserialize(Charsets.UTF_8, typeInfo<SmsSendResponse>(), body("{\"expiresAt\":")) }
        }
    }
}

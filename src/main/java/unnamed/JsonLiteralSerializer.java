/*
 * Converts JSON literals to and from their encoded form. Decoding reads one element and accepts it
 * only if it is a JsonLiteral. Encoding tries, in order, a string, an inline descriptor, a signed
 * long, an unsigned long, a double and a boolean, and falls back to a string. For example,
 * unquoted content "42" is written as a long, "1.5" as a double and "true" as a boolean.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = ErrorLogger.buildDescriptor("kotlinx.serialization.json.JsonLiteral");

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = Checks.asJsonDecoder(decoder);
        SerializableText element = input.decodeJsonElement();
        if (!(element instanceof JsonLiteral)) {
            String message = "Unexpected JSON element, expected JsonLiteral, had " + ClassReferences.simpleNameOf(element.getClass());
            // The element text is added to the error message only when pretty printing is
            // configured.
            String excerpt = input.getJson().configuration.prettyPrint ? ZipCoder.shortenInput(element.toString(), -1).toString() : null;
            throw new JsonDecodingException(ZipCoder.formatMessage(-1, message, null, null, excerpt));
        }
        return (JsonLiteral) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Boolean bool = null;
        Double d;
        JsonLiteral literal = (JsonLiteral) obj;
        literal.getClass();
        String str = literal.content;
        Checks.asJsonEncoder(encoder);
        // A literal marked as a string is always written as a string, so a quoted "42" never
        // becomes a number.
        if (literal.isString) {
            encoder.encodeString(str);
            return;
        }
        SerialDescriptor inlineDescriptor = literal.inlineDescriptor;
        if (inlineDescriptor != null) {
            encoder.encodeInline(inlineDescriptor).encodeString(str);
            return;
        }
        str.getClass();
        // Values in the signed 64-bit range end here. "18446744073709551615" fails this check and
        // moves on to the unsigned parse.
        Number longValue = HexStrings.toLongOrNull(10, str);
        if (longValue != null) {
            encoder.encodeLong(longValue.longValue());
            return;
        }
        Uint64 unsigned = PagerMath.toULongOrNull(10, str);
        if (unsigned != null) {
            long f = unsigned.value;
            // The unsigned value's bits are handed as a long to the inline encoder for the
            // unsigned descriptor.
            Encoder encodeInline = encoder.encodeInline(UnsignedDescriptors.descriptor);
            encodeInline.encodeLong(f);
            return;
        }
        try {
            // Content that isNumeric rejects, or that parseDouble refuses, is treated as not a
            // number.
            d = NumberChecks.isNumeric(str) ? Double.parseDouble(str) : null;
        } catch (NumberFormatException unused) {
            d = null;
        }
        if (d != null) {
            encoder.encodeDouble(d.doubleValue());
            return;
        }
        if (str.equals("true")) {
            bool = Boolean.TRUE;
        } else if (str.equals("false")) {
            bool = Boolean.FALSE;
        }
        if (bool != null) {
            encoder.encodeBoolean(bool.booleanValue());
            return;
        }
        // Anything else, such as unquoted "abc", is written as a string.
        encoder.encodeString(str);
    }
}

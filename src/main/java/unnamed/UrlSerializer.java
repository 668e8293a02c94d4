/*
 * Serializes a Url as one string. serialize writes the Url's urlString, and deserialize parses the
 * string into a new UrlBuilder and builds a new Url from it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    /**
     * A primitive descriptor under the serial name io.ktor.http.Url.
     */
    public static final PrimitiveDescriptor descriptor = ErrorLogger.buildDescriptor("io.ktor.http.Url");

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String strB = decoder.decodeString();
        // A null string here, or a null Url in serialize, makes getClass throw
        // NullPointerException.
        strB.getClass();
        // Each decode creates its own builder, so decodes share no builder state.
        UrlBuilder urlBuilder = new UrlBuilder();
        UrlParsers.parseInto(urlBuilder, strB);
        return urlBuilder.build();
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Url urlL = (Url) obj;
        urlL.getClass();
        encoder.encodeString(urlL.urlString);
    }
}

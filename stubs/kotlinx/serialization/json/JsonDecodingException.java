// Stands in for kotlinx.serialization's JsonDecodingException: input that is not the JSON a serializer expects.
package kotlinx.serialization.json;

import kotlinx.serialization.SerializationException;

public class JsonDecodingException extends SerializationException {
    public JsonDecodingException(String message) {
        super(message);
    }
}

// Stands in for kotlinx.serialization's Json format: encodes any KSerializer's value to JSON text and back.
package kotlinx.serialization.json;

import kotlinx.serialization.KSerializer;
import unnamed.JsonLexer;
import unnamed.LexerOptions;
import unnamed.SerializableText;
import unnamed.Serializer;

public class Json {
    public static final Json Default = new Json(new JsonConfiguration(new JsonBuilder()));

    public final JsonConfiguration configuration;

    public Json(JsonConfiguration configuration) {
        this.configuration = configuration;
    }

    /** A copy of from with the options the block changes. */
    public Json(Json from, kotlin.jvm.functions.Function1 block) {
        JsonBuilder builder = new JsonBuilder(from);
        block.invoke(builder);
        this.configuration = new JsonConfiguration(builder);
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        JsonWriter writer = new JsonWriter(this, new StringBuilder());
        writer.encodeSerializableValue(serializer, value);
        return writer.out.toString();
    }

    /** Reads the text with the app's JsonLexer into an element tree, then decodes the tree. */
    public final Object decodeFromString(KSerializer serializer, String text) {
        JsonLexer lexer = new JsonLexer(text, new LexerOptions(configuration.isLenient));
        SerializableText tree = lexer.readElement();
        lexer.expectEof();
        Serializer format = this instanceof Serializer ? (Serializer) this : new Serializer(configuration);
        return new JsonTreeDecoder(format, tree).decodeSerializableValue(serializer);
    }

    // The app's own names for the same two operations.
    public final Object decodeFromString(String text, KSerializer serializer) {
        return decodeFromString(serializer, text);
    }

    public final <T> T decode(String text, KSerializer<T> serializer) {
        return (T) decodeFromString(serializer, text);
    }

    public final String encode(KSerializer serializer, Object value) {
        return encodeToString(serializer, value);
    }
}

// Stands in for kotlinx.serialization's Json format: encodes any KSerializer's value to JSON text and back.
package kotlinx.serialization.json;

import kotlinx.serialization.KSerializer;
import unnamed.JsonGroup;
import unnamed.JsonLexer;
import unnamed.JsonPrimitives;
import unnamed.LexerOptions;
import unnamed.SerializableText;
import unnamed.Serializer;
import unnamed.TreeWriter;
import unnamed.UpdateValues;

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

    /** Writes the value as an element tree with the app's TreeWriter, then prints the tree. */
    public final String encodeToString(KSerializer serializer, Object value) {
        Serializer format = this instanceof Serializer ? (Serializer) this : new Serializer(configuration);
        StringBuilder out = new StringBuilder();
        print(TreeWriter.encode(format, serializer, value), out, 0);
        return out.toString();
    }

    /** With prettyPrint, each element of a non-empty object or array goes on its own indented line. */
    private void print(SerializableText element, StringBuilder out, int depth) {
        boolean object = element instanceof UpdateValues;
        java.util.Collection items = object ? ((UpdateValues) element).content.entrySet() : element instanceof JsonGroup ? ((JsonGroup) element).content : null;
        if (!configuration.prettyPrint || items == null || items.isEmpty()) {
            element.appendTo(out);
            return;
        }
        out.append(object ? '{' : '[');
        boolean first = true;
        for (Object item : items) {
            out.append(first ? "\n" : ",\n");
            first = false;
            indent(out, depth + 1);
            if (object) {
                java.util.Map.Entry entry = (java.util.Map.Entry) item;
                JsonPrimitives.ofString((String) entry.getKey()).appendTo(out);
                out.append(": ");
                item = entry.getValue();
            }
            print((SerializableText) item, out, depth + 1);
        }
        out.append('\n');
        indent(out, depth);
        out.append(object ? '}' : ']');
    }

    private void indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append(configuration.prettyPrintIndent);
        }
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

    /** kotlinx's parseToJsonElement under the app's name: the text as an element tree. */
    public final SerializableText parse(String text) {
        JsonLexer lexer = new JsonLexer(text, new LexerOptions(configuration.isLenient));
        SerializableText tree = lexer.readElement();
        lexer.expectEof();
        return tree;
    }

    /** kotlinx's decodeFromJsonElement under the app's name. */
    public final <T> T decode(KSerializer<T> serializer, Object element) {
        Serializer format = this instanceof Serializer ? (Serializer) this : new Serializer(configuration);
        return (T) new JsonTreeDecoder(format, (SerializableText) element).decodeSerializableValue(serializer);
    }

    public final String encode(KSerializer serializer, Object value) {
        return encodeToString(serializer, value);
    }
}

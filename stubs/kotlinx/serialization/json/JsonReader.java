// Stands in for kotlinx.serialization's JSON lexer: reads JSON text into a tree of maps, lists, strings and literals.
package kotlinx.serialization.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JsonReader {
    /** The JSON null literal. */
    static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    /** An unquoted literal: a number, true or false (or any bare word when lenient). */
    static final class Literal {
        final String content;

        Literal(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return content;
        }
    }

    private final String src;
    private final boolean lenient;
    private int pos;

    JsonReader(String src, boolean lenient) {
        this.src = src;
        this.lenient = lenient;
    }

    private JsonDecodingException fail(String message) {
        return new JsonDecodingException("Unexpected JSON token at offset " + pos + ": " + message + "\nJSON input: " + src);
    }

    private void skipWhitespace() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                return;
            }
            pos++;
        }
    }

    void expectEnd() {
        skipWhitespace();
        if (pos != src.length()) {
            throw fail("Expected EOF after parsing, but had " + src.charAt(pos) + " instead");
        }
    }

    Object readValue() {
        skipWhitespace();
        if (pos >= src.length()) {
            throw fail("Expected start of the JSON value, but had EOF instead");
        }
        char c = src.charAt(pos);
        if (c == '{') {
            return readObject();
        }
        if (c == '[') {
            return readArray();
        }
        if (c == '"') {
            return readString();
        }
        int start = pos;
        while (pos < src.length() && ",:]}[{ \n\r\t\"".indexOf(src.charAt(pos)) < 0) {
            pos++;
        }
        String word = src.substring(start, pos);
        if (word.isEmpty()) {
            throw fail("Expected JSON value, but had '" + c + "' instead");
        }
        if (word.equals("null")) {
            return NULL;
        }
        if (!lenient && !word.equals("true") && !word.equals("false") && !isNumber(word)) {
            pos = start;
            throw fail("Unexpected literal '" + word + "'");
        }
        return new Literal(word);
    }

    private static boolean isNumber(String s) {
        return s.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    private Map<String, Object> readObject() {
        Map<String, Object> map = new LinkedHashMap<>();
        pos++;
        skipWhitespace();
        if (pos < src.length() && src.charAt(pos) == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipWhitespace();
            if (pos >= src.length() || src.charAt(pos) != '"') {
                throw fail("Expected string literal with quotes");
            }
            String key = readString();
            expect(':');
            map.put(key, readValue());
            skipWhitespace();
            if (pos < src.length() && src.charAt(pos) == ',') {
                pos++;
                continue;
            }
            expect('}');
            return map;
        }
    }

    private List<Object> readArray() {
        List<Object> list = new ArrayList<>();
        pos++;
        skipWhitespace();
        if (pos < src.length() && src.charAt(pos) == ']') {
            pos++;
            return list;
        }
        while (true) {
            list.add(readValue());
            skipWhitespace();
            if (pos < src.length() && src.charAt(pos) == ',') {
                pos++;
                continue;
            }
            expect(']');
            return list;
        }
    }

    private void expect(char c) {
        skipWhitespace();
        if (pos >= src.length() || src.charAt(pos) != c) {
            throw fail("Expected '" + c + "', but had '" + (pos >= src.length() ? "EOF" : String.valueOf(src.charAt(pos))) + "' instead");
        }
        pos++;
    }

    private String readString() {
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= src.length()) {
                throw fail("Unterminated string");
            }
            char c = src.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= src.length()) {
                throw fail("Unexpected EOF after escape character");
            }
            char e = src.charAt(pos++);
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    if (pos + 4 > src.length()) {
                        throw fail("Unexpected EOF during unicode escape");
                    }
                    sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default:
                    throw fail("Invalid escaped char '" + e + "'");
            }
        }
    }
}

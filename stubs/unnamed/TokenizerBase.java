// Stands in for kotlinx.serialization's abstract JSON lexer under the app's name TokenizerBase; also reads a whole element tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * The scanning methods are left to subclasses, and this class adds readElement, which builds an
 * element tree by recursing through objects and arrays. kotlinx.serialization does that in its
 * separate JsonTreeReader, not in the lexer. That reader keeps any bare word as an unquoted
 * literal. This stub, when not lenient, throws on a bare word unless it is null, true, false or a
 * well-formed JSON number.
 */
public abstract class TokenizerBase {
    /** Index of the next character; -1 once the input is exhausted. */
    public int position;
    /** A key read ahead by peekName and not consumed yet. */
    public String peekedName;
    public final LexerOptions options;

    protected TokenizerBase(LexerOptions options) {
        this.options = options;
    }

    public abstract CharSequence getSource();

    public abstract boolean peekValueStart();

    public abstract String readString();

    /** Consumes the next non-whitespace character and returns its token class (10 at the end). */
    public abstract byte nextTokenType();

    public abstract void expect(char c);

    public abstract String peekName(String key, boolean isLenient);

    public abstract int checkIndex(int i);

    public abstract int skipWhitespace();

    public final boolean isValueStart(char c) {
        return c != '}' && c != ']' && c != ':' && c != ',';
    }

    /** Throws a decoding error naming the offset and, when given, a hint. */
    public static void fail(TokenizerBase lexer, String message, int position, String hint, int mask) {
        if ((mask & 4) != 0) {
            hint = "";
        }
        String suffix = hint.isEmpty() ? "" : "\n" + hint;
        throw new JsonDecodingException("Unexpected JSON token at offset " + position + ": " + message + suffix + "\nJSON input: " + lexer.getSource());
    }

    public final void throwExpected(char c) {
        int at = position == -1 ? getSource().length() : position;
        if (position > 0 && position <= getSource().length()) {
            at = position - 1;
        }
        CharSequence src = getSource();
        String had = at >= src.length() || position == -1 ? "EOF" : String.valueOf(src.charAt(at));
        fail(this, "Expected '" + c + "', but had '" + had + "' instead", at, null, 4);
    }

    /** Moves past an unterminated string's text so that an error names where it stops; does not throw. */
    public final void throwUnterminated() {
        CharSequence src = getSource();
        int i = position;
        while (i < src.length() && ComposeUtils2.lookupAsciiByte(src.charAt(i)) == 0) {
            i++;
        }
        position = i;
    }

    /** Reads the rest of a string from start, which has a backslash at firstEscape, and moves past its closing quote. */
    public final String unescape(CharSequence src, int start, int firstEscape) {
        StringBuilder sb = new StringBuilder();
        sb.append(src, start, firstEscape);
        int i = firstEscape;
        while (true) {
            if (i >= src.length()) {
                position = i;
                fail(this, "Unexpected EOF", i, null, 4);
            }
            char c = src.charAt(i++);
            if (c == '"') {
                position = i;
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (i >= src.length()) {
                fail(this, "Unexpected EOF after escape character", i, null, 4);
            }
            char e = src.charAt(i++);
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
                    if (i + 4 > src.length()) {
                        fail(this, "Unexpected EOF during unicode escape", i, null, 4);
                    }
                    try {
                        sb.append((char) Integer.parseInt(src.subSequence(i, i + 4).toString(), 16));
                    } catch (NumberFormatException ex) {
                        fail(this, "Invalid unicode escape", i, null, 4);
                    }
                    i += 4;
                    break;
                default:
                    fail(this, "Invalid escaped char '" + e + "'", i - 1, null, 4);
            }
        }
    }

    /** The token class of the next non-whitespace character, not consumed. */
    public final byte peekNextToken() {
        int i = skipWhitespace();
        CharSequence src = getSource();
        return i == -1 || i >= src.length() ? 10 : ComposeUtils2.lookupAsciiByte(src.charAt(i));
    }

    /** A bare word: a number, true, false or null, or any unquoted text when lenient. */
    public final String readLiteral() {
        int start = skipWhitespace();
        CharSequence src = getSource();
        int i = start;
        while (i >= 0 && i < src.length() && ComposeUtils2.lookupAsciiByte(src.charAt(i)) == 0) {
            i++;
        }
        if (start < 0 || i == start) {
            fail(this, "Expected JSON value", start < 0 ? src.length() : start, null, 4);
        }
        position = i;
        return src.subSequence(start, i).toString();
    }

    /** The next string, quoted or (when lenient) bare, kept as peekedName; null when the next token is neither. */
    public final String readKey(boolean isLenient) {
        byte token = peekNextToken();
        String s;
        if (token == 1) {
            s = readString();
        } else if (isLenient && token == 0) {
            s = readLiteral();
        } else {
            return null;
        }
        peekedName = s;
        return s;
    }

    public final void expectEof() {
        if (nextTokenType() != 10) {
            fail(this, "Expected EOF after parsing, but had " + getSource().charAt(position - 1) + " instead", position - 1, null, 4);
        }
    }

    /** Reads the next value as a JSON element tree. */
    public final SerializableText readElement() {
        byte token = peekNextToken();
        if (token == 1) {
            return new JsonLiteral(readString(), true);
        }
        if (token == 0) {
            int start = position;
            String word = readLiteral();
            if (word.equals("null")) {
                return JsonNull.INSTANCE;
            }
            if (!options.isLenient && !word.equals("true") && !word.equals("false")
                    && !word.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
                fail(this, "Unexpected literal '" + word + "'", start, "Use 'isLenient = true' in 'Json {}' builder to accept non-compliant JSON.", 0);
            }
            return new JsonLiteral(word, false);
        }
        if (token == 6) {
            return readObject();
        }
        if (token == 8) {
            return readArray();
        }
        fail(this, "Cannot read Json element because of unexpected token", position, null, 4);
        return null;
    }

    private UpdateValues readObject() {
        expect('{');
        LinkedHashMap content = new LinkedHashMap();
        if (peekNextToken() == 7) {
            nextTokenType();
            return new UpdateValues(content);
        }
        while (true) {
            String key = options.isLenient ? readKey(true) : readString();
            peekedName = null;
            if (key == null) {
                fail(this, "Expected string literal with quotes", position, null, 4);
            }
            expect(':');
            content.put(key, readElement());
            byte token = nextTokenType();
            if (token == 7) {
                return new UpdateValues(content);
            }
            if (token != 4) {
                fail(this, "Expected end of the object or comma", position - 1, null, 4);
            }
            if (peekNextToken() == 7) {
                fail(this, "Trailing comma before the end of JSON object", position, null, 4);
            }
        }
    }

    private JsonGroup readArray() {
        expect('[');
        ArrayList content = new ArrayList();
        if (peekNextToken() == 9) {
            nextTokenType();
            return new JsonGroup(content);
        }
        while (true) {
            content.add(readElement());
            byte token = nextTokenType();
            if (token == 9) {
                return new JsonGroup(content);
            }
            if (token != 4) {
                fail(this, "Expected end of the array or comma", position - 1, null, 4);
            }
            if (peekNextToken() == 9) {
                fail(this, "Trailing comma before the end of JSON array", position, null, 4);
            }
        }
    }
}

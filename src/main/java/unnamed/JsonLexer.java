/*
 * Tokenizes JSON held in one in-memory String by moving a shared position cursor that every method
 * reads and updates. Each scan skips only space, newline, carriage return and tab. nextTokenType
 * and expect then consume the next character, while peekValueStart and skipWhitespace only move
 * past whitespace. A position of -1 marks input that expect found exhausted, and checkIndex turns
 * indexes at or past the end into -1. readString takes a plain substring unless the quoted text
 * holds a backslash, and peekName looks ahead but always rewinds the cursor.
 */
package unnamed;

public class JsonLexer extends TokenizerBase {
    /**
     * The whole input; the field is final, so indexes into it stay valid across calls.
     */
    public final String source;

    @Override
    public boolean peekValueStart() {
        int i = this.position;
        // -1 is the exhausted marker set by expect, so there is nothing left to peek.
        if (i == -1) {
            return false;
        }
        while (true) {
            String str = this.source;
            if (i >= str.length()) {
                break;
            }
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // The cursor stops on the character without consuming it, so a later read still
                // sees it.
                this.position = i;
                return isValueStart(charAt);
            }
            i++;
        }
        // Only whitespace remained, so the cursor ends at the length and no value can start.
        this.position = i;
        return false;
    }

    @Override
    public final String readString() {
        // Consumes leading whitespace and the opening quote, and throws if any other character
        // comes first.
        expect('\"');
        int i = this.position;
        String str = this.source;
        // Finds the first double quote after the opening one. For the input "ab" (four characters
        // with its quotes), expect leaves i at 1, the closing quote is at 3, and the fast path
        // returns ab with position 4.
        int closingQuote = StringUtils.indexOf(str, '\"', i, 4);
        if (closingQuote == -1) {
            throwUnterminated();
            int errorPosition = this.position;
            TokenizerBase.fail(this,
                    Strings.concat("Expected quotation mark '\"', but had '",
                    errorPosition != str.length() && errorPosition >= 0 ? String.valueOf(str.charAt(errorPosition)) : "EOF", "' instead"), errorPosition, null, 4);
            throw null;
        }
        // an escape inside the string needs the slower unescaping path
        for (int i2 = i; i2 < closingQuote; i2++) {
            if (str.charAt(i2) == '\\') {
                // unescape gets the saved start just after the opening quote and the first
                // backslash index; closingQuote is not passed on, since that quote may itself be
                // escaped.
                return unescape(str, this.position, i2);
            }
        }
        // No backslash was found, so the content is the plain substring and the cursor moves past
        // the closing quote.
        this.position = closingQuote + 1;
        return str.substring(i, closingQuote);
    }

    @Override
    public byte nextTokenType() {
        int i = this.position;
        String str;
        while (true) {
            str = this.source;
            if (i == -1 || i >= str.length()) {
                break;
            }
            int next = i + 1;
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // Unlike peekValueStart, this consumes the character: position moves one past it
                // before its type is looked up.
                this.position = next;
                return ComposeUtils2.lookupAsciiByte(charAt);
            }
            i = next;
        }
        // Both a whitespace-only tail and a -1 cursor end here, leaving the cursor at the length
        // and returning 10.
        this.position = str.length();
        return 10;
    }

    public JsonLexer(String str, LexerOptions lexerOptions) {
        super(lexerOptions);
        // getClass on null throws NullPointerException, so a null source fails at construction
        // rather than on the first read.
        str.getClass();
        this.source = str;
    }

    @Override
    public final CharSequence getSource() {
        return this.source;
    }

    @Override
    public void expect(char c) {
        int i = this.position;
        // An exhausted cursor fails at once without scanning.
        if (i == -1) {
            throwExpected(c);
            throw null;
        }
        while (true) {
            String str = this.source;
            if (i >= str.length()) {
                break;
            }
            int next = i + 1;
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.position = next;
                // A mismatched character is consumed before the error, leaving position just past
                // it.
                if (charAt != c) {
                    throwExpected(c);
                    throw null;
                }
                return;
            }
            i = next;
        }
        // Running out of input sets the -1 marker that peekValueStart and skipWhitespace test for.
        this.position = -1;
        throwExpected(c);
        throw null;
    }

    @Override
    public final String peekName(String str, boolean z) {
        str.getClass();
        // The cursor is saved so the finally block can rewind it on every path, including an
        // exception from readKey.
        int i = this.position;
        try {
            // It reads and returns the following key only when a type 6 token has a key equal to
            // str and is followed by a type 5 token; any other shape returns null.
            if (nextTokenType() != 6) {
                return null;
            }
            if (!CollectionUtils2.areEqual(readKey(z), str)) {
                return null;
            }
            // peekedName is cleared between the reads and again in finally, so no peeked key
            // outlives this call.
            this.peekedName = null;
            if (nextTokenType() != 5) {
                return null;
            }
            return readKey(z);
        } finally {
            this.position = i;
            this.peekedName = null;
        }
    }

    @Override
    public final int checkIndex(int i) {
        // Indexes at or past the end map to -1; with a 5-character source, 4 stays 4 and 5 becomes
        // -1.
        if (i < this.source.length()) {
            return i;
        }
        return -1;
    }

    @Override
    public int skipWhitespace() {
        int i = this.position;
        // Returns -1 unchanged so callers still see the exhausted marker.
        if (i == -1) {
            return i;
        }
        while (true) {
            String str = this.source;
            if (i >= str.length()) {
                break;
            }
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                break;
            }
            i++;
        }
        // The cursor may end at the length when only whitespace was left; it is returned so
        // callers can index with it directly.
        this.position = i;
        return i;
    }
}

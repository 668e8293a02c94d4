// Stands in for the options kotlinx.serialization's JSON lexer reads under the app's name LexerOptions.
package unnamed;

public final class LexerOptions {
    /** Unquoted strings and keys are read too. */
    public final boolean isLenient;

    public LexerOptions(boolean isLenient) {
        this.isLenient = isLenient;
    }
}

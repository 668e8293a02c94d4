// Stands in for Material 3's dialog design tokens.
package unnamed;

public final class DialogTokens {
    public static final TokenSet DEFAULT = new TokenSet() {
    };

    private DialogTokens() {
    }
}

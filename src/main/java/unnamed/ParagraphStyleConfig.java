/*
 * Immutable value describing paragraph styling: whether font padding is included and an emoji
 * support match code. Equality and hashing use both fields, and toString renders the code through
 * EmojiMatchFormatter.
 */
package unnamed;

public final class ParagraphStyleConfig {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * The code comes first and the flag second, the reverse of the field order.
     */
    public ParagraphStyleConfig(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyleConfig)) {
            return false;
        }
        ParagraphStyleConfig other = (ParagraphStyleConfig) obj;
        // Both fields must match. The flag is compared first, then the emoji code.
        if (this.includeFontPadding != other.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == other.emojiSupportMatch;
    }

    @Override
    public int hashCode() {
        // The code's hash is added to 31 times the flag's hash, so configs that are equal under
        // equals always hash alike.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public String toString() {
        String string = EmojiMatchFormatter.format(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", " + "emojiSupportMatch=" + string + ')';
    }

    /**
     * The default config has no font padding and emoji code 0.
     */
    public ParagraphStyleConfig() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }
}

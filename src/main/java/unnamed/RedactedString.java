/*
 * A Redactable wrapper whose reveal returns the text only when UrlSanitizer.constantPattern
 * matches it and otherwise returns a placeholder.
 */
package unnamed;

public final class RedactedString implements Redactable {

    public final String value;

    public RedactedString(String text) {
        value = text;
    }

    @Override
    public final String reveal() {
        RegexPattern keyPattern = UrlSanitizer.keyPattern;
        String formatInfo = value;

        boolean allMatched = UrlSanitizer.constantPattern.matches(formatInfo);
        return allMatched ? formatInfo : "<redacted>";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedactedString)) {
            return false;
        } else {
            RedactedString redacted = (RedactedString) other;
            return Objects2.areEqual(this.value, redacted.value);
        }
    }

    @Override
    public final int hashCode() {
        // value must be non-null for hashCode, although equals accepts null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the raw value with no redaction, unlike reveal.
        return "Enum(value=" + this.value + ")";
    }
}

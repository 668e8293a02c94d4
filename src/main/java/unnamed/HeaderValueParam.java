/*
 * Name and value pair for a header parameter; equality ignores letter case in both parts.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {


    public final String name;


    public final String value;


    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other instanceof HeaderValueParam) {
            HeaderValueParam headerValueParam = (HeaderValueParam) other;
            if (HexStrings.equalsIgnoreCase(headerValueParam.name, this.name, true) && HexStrings.equalsIgnoreCase(headerValueParam.value, this.value, true)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Lowercasing with Locale.ROOT keeps the hash consistent with the case-insensitive equals,
        // whatever the default locale is.
        String lowerCase = this.name.toLowerCase(Locale.ROOT);
        int iHashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(Locale.ROOT);
        // Adds iHashCode twice, which gives 32 times the name hash plus the value hash; for
        // example, a name hash of 2 and a value hash of 5 give 69.
        return lowerCase2.hashCode() + (iHashCode * 31) + iHashCode;
    }

    public String toString() {
        // escapeValue=false is fixed text in the output.
        return StringBuilderKt.appendAndGet(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}

// Stands in for ktor's ContentType.charset(): the charset a content type names, or null when it names none or one the JVM lacks.
package unnamed;

import java.nio.charset.Charset;

public final class CharsetResolver {
    private CharsetResolver() {
    }

    public static Charset charsetOf(ContentTypeValue type) {
        String name = type.parameter("charset");
        if (name == null) {
            return null;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

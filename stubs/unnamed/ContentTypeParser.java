// Stands in for the HTTP client's Content-Type header parser (ktor ContentType.parse).
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a Content-Type value by splitting it at every semicolon, even inside a quoted parameter
 * value, unlike ktor's parser, which keeps a quoted value whole.
 */
public final class ContentTypeParser {
    /** "type/subtype; name=value; ..." with optional quotes around a value; a blank value is any type. */
    public static ContentType parse(String value) {
        if (value.trim().isEmpty()) {
            return new ContentType("*", "*", EmptyParamList.INSTANCE);
        }
        String[] parts = value.split(";");
        String media = parts[0].trim();
        int slash = media.indexOf('/');
        if (slash <= 0 || slash == media.length() - 1 || media.indexOf('/', slash + 1) >= 0) {
            if (media.equals("*")) {
                return new ContentType("*", "*", EmptyParamList.INSTANCE);
            }
            throw new ContentTypeParseException(value);
        }
        List params = new ArrayList();
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String name = (eq < 0 ? part : part.substring(0, eq)).trim();
            String v = eq < 0 ? "" : part.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            params.add(new AbstractMap.SimpleImmutableEntry<>(name, v));
        }
        return new ContentType(media.substring(0, slash).trim(), media.substring(slash + 1).trim(),
                params.isEmpty() ? EmptyParamList.INSTANCE : params);
    }
}

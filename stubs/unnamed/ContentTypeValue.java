// Stands in for the HTTP client's content type (ktor ContentType): a type, a subtype and parameters.
package unnamed;

import java.util.List;
import java.util.Map;

public class ContentTypeValue implements MediaKind {
    public static final ContentTypeValue any = new ContentTypeValue("*", "*", EmptyParamList.INSTANCE);

    public final String type;
    public final String subtype;
    // Each parameter is a Map.Entry of name and value.
    public final List params;

    public ContentTypeValue(String type, String subtype, List params) {
        this.type = type;
        this.subtype = subtype;
        this.params = params;
    }

    /**
     * Whether this type falls under the pattern: "*" in the pattern matches any type or subtype,
     * and each pattern parameter must be present here ("*" as its value matches any value).
     */
    public final boolean matches(ContentTypeValue pattern) {
        if (!pattern.type.equals("*") && !pattern.type.equalsIgnoreCase(type)) return false;
        if (!pattern.subtype.equals("*") && !pattern.subtype.equalsIgnoreCase(subtype)) return false;
        for (Object p : pattern.params) {
            Map.Entry wanted = (Map.Entry) p;
            String value = parameter((String) wanted.getKey());
            if (value == null || !(wanted.getValue().equals("*") || ((String) wanted.getValue()).equalsIgnoreCase(value))) {
                return false;
            }
        }
        return true;
    }

    public final String parameter(String name) {
        for (Object p : params) {
            Map.Entry entry = (Map.Entry) p;
            if (((String) entry.getKey()).equalsIgnoreCase(name)) return (String) entry.getValue();
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentTypeValue && ((ContentTypeValue) other).type.equalsIgnoreCase(type)
                && ((ContentTypeValue) other).subtype.equalsIgnoreCase(subtype) && ((ContentTypeValue) other).params.equals(params);
    }

    @Override
    public int hashCode() {
        return (type.toLowerCase() + "/" + subtype.toLowerCase()).hashCode() * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(type).append('/').append(subtype);
        for (Object p : params) {
            Map.Entry entry = (Map.Entry) p;
            sb.append("; ").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}

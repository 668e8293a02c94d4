// Stands in for kotlinx.serialization's JsonPrimitive under the app's name JsonScalar: a string, number, boolean or null.
package unnamed;

public abstract class JsonScalar extends JsonNode {
    public abstract boolean isString();

    public abstract String getContent();

    public final String text() {
        return getContent();
    }

    @Override
    public void appendTo(StringBuilder sb) {
        if (isString()) {
            quote(sb, getContent());
        } else {
            sb.append(getContent());
        }
    }
}

// Stands in for kotlinx.serialization's JsonPrimitive(...) factory functions under the app's name JsonPrimitives.
package unnamed;

public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static JsonPrimitive ofNumber(Number value) {
        return value == null ? JsonNull.INSTANCE : new JsonLiteral(value, false);
    }

    public static JsonPrimitive ofString(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonLiteral(value, true);
    }

    /** The same two factories under the names the export code calls. */
    public static JsonPrimitive string(String value) {
        return ofString(value);
    }

    public static JsonPrimitive number(Number value) {
        return ofNumber(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return value == null ? JsonNull.INSTANCE : new JsonLiteral(value, false);
    }
}

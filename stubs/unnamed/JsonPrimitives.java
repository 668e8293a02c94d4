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

    public static JsonPrimitive ofBoolean(Boolean value) {
        return value == null ? JsonNull.INSTANCE : new JsonLiteral(value, false);
    }
}

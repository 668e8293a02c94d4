// Stands in for kotlinx.serialization's JsonNull: the JSON null literal.
package unnamed;

public final class JsonNull extends JsonPrimitive implements JsonNullValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public boolean isString() {
        return false;
    }

    @Override
    public String getContent() {
        return "null";
    }
}

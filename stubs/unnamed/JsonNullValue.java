// Stands in for kotlinx.serialization's JsonNull type under the app's name JsonNullValue.
package unnamed;

public interface JsonNullValue {
    JsonNull INSTANCE = JsonNull.INSTANCE;
}

// Stands in for kotlinx.serialization's Json.Default under the app's name.
package unnamed;

public final class JsonDefaults {
    public static final JsonFormat base = JsonFormat.DEFAULT;

    private JsonDefaults() {
    }
}

// Stands in for kotlinx.serialization's Json.Default under the app's name StatePolicy.
package unnamed;

public final class StatePolicy {
    public static final JsonFormat DEFAULT = JsonFormat.DEFAULT;

    private StatePolicy() {
    }
}

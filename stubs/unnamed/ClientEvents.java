// Stands in for ktor's client events under the app's name: receiveFailed is HttpResponseReceiveFailed.
package unnamed;

public final class ClientEvents {
    public static final EventDefinition receiveFailed = new EventDefinition();

    private ClientEvents() {
    }
}

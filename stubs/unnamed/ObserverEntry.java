// Stands in for one observer of Compose UI's autofill manager: where it sends autofill events (carrier), the view whose
// virtual nodes they name, and the ids of the nodes in its autofill session.
package unnamed;

public final class ObserverEntry {
    public final EventCarrier carrier;
    public final ComposeHostView hostView;
    public final AutofillSession session;

    public ObserverEntry(EventCarrier carrier, ComposeHostView hostView, AutofillSession session) {
        this.carrier = carrier;
        this.hostView = hostView;
        this.session = session;
    }
}

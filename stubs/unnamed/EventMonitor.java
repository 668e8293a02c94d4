// Stands in for ktor's Events: the client's monitor, whose handlers run when an event is raised.
package unnamed;

public final class EventMonitor {
    public final HandlerRegistry handlers = new HandlerRegistry();
}

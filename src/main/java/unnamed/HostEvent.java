package unnamed;

/** An event for the app's host (AppState.events) that carries nothing beyond its kind. */
public enum HostEvent {
    DEFAULT
}

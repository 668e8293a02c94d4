package unnamed;

/** How the app was started, as the start event logs it: a new process, or an activity of a running one. */
public enum AppStartType {
    COLD,
    WARM
}

package unnamed;

/** An event of the Android updater that the UI acts on (install requested, installing ...). */
public interface UpdateEvent {
}

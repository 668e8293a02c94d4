package unnamed;

/** A state of the Android updater (AndroidUpdater.state). */
public interface UpdateState {
}

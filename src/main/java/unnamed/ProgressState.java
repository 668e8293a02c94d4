package unnamed;

/** A transfer's progress: CancelledState, FailedProgress and the other states. */
public interface ProgressState {
}

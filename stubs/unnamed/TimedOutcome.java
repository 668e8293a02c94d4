// Stands in for Compose animation's AnimationEndReason under the callers' name.
package unnamed;

public enum TimedOutcome {
    BoundReached,
    Finished
}

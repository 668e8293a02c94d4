// Stands in for Compose animation's AnimationResult under the callers' name: the run's final state and why it ended.
package unnamed;

public final class TimedActionResult {
    public final ah endState;
    public final TimedOutcome endReason;

    public TimedActionResult(ah endState, TimedOutcome endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}

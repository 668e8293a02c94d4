/*
 * Immutable pair of a non-null FlowSpec and an integer step, with value equality over both fields.
 */
package unnamed;

public final class RunState {
    public final FlowSpec flow;
    public final int step;

    public RunState(FlowSpec flowSpec, int i) {
        flowSpec.getClass();
        this.flow = flowSpec;
        this.step = i;
    }

    /**
     * Copies the flow with a new step; the given RunState must not be null.
     */
    public static RunState withStep(RunState runState, int i) {
        FlowSpec flowSpec = runState.flow;
        flowSpec.getClass();
        return new RunState(flowSpec, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RunState) {
            RunState runState = (RunState) obj;
            if (CollectionUtils2.areEqual(this.flow, runState.flow)) {
                if (this.step == runState.step) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Equals 31 times the flow's hash plus the step: a flow hash of 2 and step 5 give 62 + 5 =
        // 67.
        return Integer.hashCode(this.step) + (this.flow.hashCode() * 31);
    }

    public final String toString() {
        return "Run(flow=" + this.flow + ", step=" + this.step + ")";
    }
}

// Stands in for a submit form's state: the acknowledged request id and whether a submission is running.
package unnamed;

public abstract class SubmitFormState {
    /** The request id to show once a submission is acknowledged, or null. */
    public MutableState2 requestIdState;
    public MutableState2 submittingState;
}

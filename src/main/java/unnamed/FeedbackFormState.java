package unnamed;

import java.util.List;

/**
 * The feedback form as it is being filled in (P50). The first commit's parts name it by the part they read: the
 * type chips and the attach switch its FilterState (selected is the type, expanded the attach switch, the items
 * the screenshots), the submit bar its SubmitFormState (the error shown as a RequestId, whether a submission
 * runs), the form and FeedbackDraftJob the rest: description, contact, whether diagnostics go along, whether a
 * pick runs, and the submission's outcome (Sent, or Enqueued when it waits in the outbox).
 */
public class FeedbackFormState extends FilterState {
    public final MutableState2 description = StateFactory.mutableStateOf("");
    public final MutableState2 contact = StateFactory.mutableStateOf("");
    public final MutableState2 diagnosticsEnabled = StateFactory.mutableStateOf(Boolean.TRUE);
    public final MutableState2 screenshotList = itemsState;
    public final MutableState2 picking = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState2 result = StateFactory.mutableStateOf(null);

    public FeedbackFormState() {
        requestIdState = StateFactory.mutableStateOf(null);
        submittingState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    public final List screenshots() {
        return (List) screenshotList.getValue();
    }

    public final boolean hasScreenshots() {
        return !screenshots().isEmpty();
    }
}

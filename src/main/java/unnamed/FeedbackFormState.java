package unnamed;

import java.util.List;

/**
 * The feedback form as it is being filled in: the description, whether diagnostics go along, and
 * the attached screenshots (a list).
 */
public class FeedbackFormState {
    public final MutableState description;
    public final MutableState diagnosticsEnabled;
    public final MutableState screenshotList;

    public FeedbackFormState(MutableState description, MutableState diagnosticsEnabled, MutableState screenshotList) {
        this.description = description;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.screenshotList = screenshotList;
    }

    public final List screenshots() {
        return (List) screenshotList.getValue();
    }

    public final boolean hasScreenshots() {
        return !screenshots().isEmpty();
    }
}

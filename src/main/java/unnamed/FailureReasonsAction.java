package unnamed;

import java.util.ArrayList;

/** 查看原因: opens the dialog listing why changes could not sync; the page's effect fills it in. */
public final class FailureReasonsAction implements ValueProvider {
    public final AppState appState;
    public final MutableState2 reasons;

    public FailureReasonsAction(AppState appState, MutableState2 reasons) {
        this.appState = appState;
        this.reasons = reasons;
    }

    @Override
    public Object provideValue() {
        if (reasons.getValue() == null) {
            reasons.setValue(new ArrayList());
        }
        return Unit.INSTANCE;
    }
}

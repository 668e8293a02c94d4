package unnamed;

import java.util.ArrayList;

/** 查看原因: opens the dialog listing why changes could not sync, as the sync queue keeps the server's answers. */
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
            reasons.setValue(blockedReasons(appState));
        }
        return Unit.INSTANCE;
    }

    /** The server's message (else its code) for each change it refused for good; none where no container runs. */
    static ArrayList blockedReasons(AppState appState) {
        ArrayList reasons = new ArrayList();
        AppContainer app = AppRoot.container();
        if (app != null) {
            for (Object row : app.timelineSyncer.queries().terminalBlockedMessages(new ArrayList(BlockReasons.TRANSIENT)).executeAsList()) {
                TerminalBlockedMessages blocked = (TerminalBlockedMessages) row;
                reasons.add(blocked.blockedMessage != null ? blocked.blockedMessage : blocked.blockedReason);
            }
        }
        return reasons;
    }
}

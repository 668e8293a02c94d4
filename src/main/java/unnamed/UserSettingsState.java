package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The prototype's demo knobs (TimelineRepository2.knobs) that the catalogue scenarios set before a
 * page opens: what the next account switch, sign-out, profile save, device transfer, avatar upload
 * and account deletion should meet. The demo backend's verifyLogin, signOut(force), updateProfile,
 * pickAvatar and confirmAccountDeletion read theirs (the two delays only once). Nothing reads flags,
 * unlocked or deviceTransferResult: the membership and API Key pages and 我的's device transfer (P46)
 * ask the container, not the demo.
 */
public final class UserSettingsState {
    /** Unsynced changes and photos that the next switch to another account finds. */
    public ValuePair accountSwitch;
    /** Unsynced changes and photos that the next sign-out finds. */
    public ValuePair logoutRequest;
    public final MutableStateFlow flags = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public long saveDelayMillis;
    public Object profileSaveResult;
    public Object deviceTransferResult;
    /** How long the avatar upload takes. */
    public long delayMillis;
    public Object outcome;
    public final MutableStateFlow unlocked = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Notice notice;
}

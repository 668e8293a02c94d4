/*
 * Zero-argument task whose constructors record a kind and up to six objects in generic slots.
 * provideValue casts the slots back according to the kind and performs one UI action. Kinds 1, 2
 * and 4 have typed constructors that place their arguments in fixed slots that do not follow
 * parameter order. Kinds 0 and 3 can only be built through the generic constructor, so callers
 * must put arguments in the order provideValue reads them. Kinds 1 and 2 set a flag in a
 * MutableState2 before launching work on a MembershipSyncController.
 */
package unnamed;

import java.util.Set;

import wiki.zyue.timeline.shared.model.DesktopHotkeys;
import wiki.zyue.timeline.shared.model.KeyCombo;
import wiki.zyue.timeline.shared.model.ShareLink;

public final class ActionTask3 implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: scope goes to the fourth slot, the first MutableState2 to the fifth, the third one
     * to the first, the repository to the second, the id to the third and the last state to the
     * sixth. Case 1 reads them back with the same mapping.
     */
    public ActionTask3(MembershipSyncController scope, MutableState2 deletingState, MutableState2 isRecordingState, TimelineRepository4 repo, String id, MutableState2 errorState) {
        this.kind = 1;
        this.fourth = scope;
        this.fifth = deletingState;
        this.first = isRecordingState;
        this.second = repo;
        this.third = id;
        this.sixth = errorState;
    }

    /**
     * Kind 4, read by the default branch: itemIds goes to the fifth slot, sortOrder to the third
     * and deletingState to the sixth.
     */
    public ActionTask3(AccountViewModel viewModel, ShareLinkHolder state, MutableState2 itemIds, MutableState2 sortOrder, MembershipSyncController scope, MutableState2 deletingState) {
        this.kind = 4;
        this.first = viewModel;
        this.second = state;
        this.fifth = itemIds;
        this.third = sortOrder;
        this.fourth = scope;
        this.sixth = deletingState;
    }

    /**
     * Stores the slots in argument order under the given kind. A slot holding the wrong type for
     * that kind fails with a ClassCastException only when provideValue runs.
     */
    public ActionTask3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 2: the ConfigState goes to the first slot and the AppState to the sixth. The last two
     * MutableState2 arguments go to the second and third slots.
     */
    public ActionTask3(MembershipSyncController scope, MutableState2 deletingState, ConfigState repo, AppState store, MutableState2 isRecordingState, MutableState2 errorState) {
        this.kind = 2;
        this.fourth = scope;
        this.fifth = deletingState;
        this.first = repo;
        this.sixth = store;
        this.second = isRecordingState;
        this.third = errorState;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 0:
                Platform2 platform2 = (Platform2) this.first;
                EventCarrier free = (EventCarrier) this.second;
                DesktopHotkeys hotkey = (DesktopHotkeys) this.third;
                MembershipSyncController scope = (MembershipSyncController) this.fourth;
                MutableState2 isRecordingState = (MutableState2) this.fifth;
                AppState store = (AppState) this.sixth;
                // Ordinals 0 and 1 both build the same default hotkey set. Any other ordinal
                // reports an unknown value and returns null instead of UnitValue.
                int ordinal = platform2.ordinal();
                DesktopHotkeys desktopHotkeys;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.reportUnknown();
                        return null;
                    }
                    desktopHotkeys = new DesktopHotkeys(new KeyCombo("Q", 24), 2);
                } else {
                    desktopHotkeys = new DesktopHotkeys(new KeyCombo("Q", 24), 2);
                }
                HotkeyActions.save(free, hotkey, scope, isRecordingState, store, platform2, desktopHotkeys);
                return UnitValue.INSTANCE;
            case 1:
                MembershipSyncController scope2 = (MembershipSyncController) this.fourth;
                MutableState2 deletingState = (MutableState2) this.fifth;
                MutableState2 isRecordingState2 = (MutableState2) this.first;
                TimelineRepository4 repo = (TimelineRepository4) this.second;
                String id = (String) this.third;
                MutableState2 errorState = (MutableState2) this.sixth;
                // The fifth slot holds the text to submit. Nothing happens when that text is blank
                // or when the flag in the first slot is already true.
                String str = (String) deletingState.getValue();
                if (!StringUtils.isBlank(str) && !((Boolean) isRecordingState2.getValue()).booleanValue()) {
                    // The flag is set before launching, so the guard above rejects repeat calls
                    // until something resets it. The launched task receives the same state
                    // objects.
                    isRecordingState2.setValue(Boolean.TRUE);
                    scope2.launchSync(new RepoActionTask(repo, id, str, scope2, isRecordingState2, deletingState, errorState, null));
                }
                return UnitValue.INSTANCE;
            case 2:
                deletingState = (MutableState2) this.fifth;
                scope2 = (MembershipSyncController) this.fourth;
                ConfigState repo2 = (ConfigState) this.first;
                AppState store2 = (AppState) this.sixth;
                isRecordingState2 = (MutableState2) this.second;
                MutableState2 saving3 = (MutableState2) this.third;
                // Unlike kind 1, kind 2 has no guard: it sets the fifth-slot flag to true and
                // launches on every call.
                deletingState.setValue(Boolean.TRUE);
                scope2.launchSync(new RepoActionTask(repo2, store2, scope2, isRecordingState2, saving3, deletingState, null));
                return UnitValue.INSTANCE;
            case 3: {
                ValueHolder valueHolder = (ValueHolder) this.first;
                ValueResolver resolver = (ValueResolver) this.second;
                ValueProvider2 provider = (ValueProvider2) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                // changed starts true and drops to providerChanged only when the keys are equal.
                // For example, the same key with the same provider gives false, and the same key
                // with a new provider gives true.
                boolean changed = true;
                boolean providerChanged;
                if (valueHolder.provider != provider) {
                    valueHolder.provider = provider;
                    providerChanged = true;
                } else {
                    providerChanged = false;
                }
                if (!Objects2.areEqual(valueHolder.key, key)) {
                    valueHolder.key = key;
                } else {
                    changed = providerChanged;
                }
                // Resolver, value and inputs are overwritten on every call, but only a provider or
                // key change leads to re-registration.
                valueHolder.resolver = resolver;
                valueHolder.value = this.fifth;
                valueHolder.inputs = inputs;
                i10 entry = valueHolder.entry;
                // a changed provider or key re-registers the current entry
                if (entry != null && changed) {
                    // The old entry is released and cleared before register(), so registration
                    // starts from a null entry. When no entry exists yet, nothing is registered
                    // here.
                    entry.release();
                    valueHolder.entry = null;
                    valueHolder.register();
                }
                return UnitValue.INSTANCE;
            }
            default:
                EventHub store4 = (AccountViewModel) this.first;
                SharedLink state2 = (SharedLink) this.second;
                ObservableState itemIds2 = (MutableState2) this.fifth;
                ObservableState sortOrder3 = (MutableState2) this.third;
                MembershipSyncController scope4 = (MembershipSyncController) this.fourth;
                MutableState2 deletingState3 = (MutableState2) this.sixth;
                ShareLink link2 = state2.link;
                String id3 = link2.id;
                Set ids4 = (Set) itemIds2.getValue();
                SortOrder selectedOrder = (SortOrder) sortOrder3.getValue();
                // Null is sent when the selected order equals the link's momentOrder, so only a
                // differing order is passed on.
                SortOrder sortOrder4 = selectedOrder != link2.momentOrder ? selectedOrder : null;
                ActionSupplier parse2 = new ActionSupplier(scope4, 28);
                store4.launch(new AccountTask(store4, id3, ids4, sortOrder4, parse2, null, 12));
                // The sixth slot's state is cleared right after the launch is requested, without
                // waiting for the task.
                deletingState3.setValue(null);
                return UnitValue.INSTANCE;
        }
    }
}

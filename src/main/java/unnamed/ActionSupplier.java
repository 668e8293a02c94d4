/*
 * Maps an action index, fixed at construction, to one action on a MembershipSyncController, and
 * runs that action on each provideValue call. Most actions move through the controller's
 * operationQueue: they pop the back stack, push a route with navigate or swap the top with
 * replace. Others flip controller state or show a message through dialogHelper. Every branch
 * returns Unit except index 8, which returns the controller's current error message. The
 * controller reference is kept, and its state is read only when the action runs.
 */
package unnamed;

public final class ActionSupplier implements ValueProvider {
    /**
     * Selects the switch branch. Values 0 to 28 have their own case, and every other value,
     * including 29 and negatives, falls to default.
     */
    public final int index;
    public final MembershipSyncController owner;

    public ActionSupplier(MembershipSyncController membershipSyncController, int i) {
        this.index = i;
        this.owner = membershipSyncController;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        Object errorMessage;
        ReleaseHistoryStatus releaseHistoryStatus = ReleaseHistoryStatus.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MembershipSyncController membershipSyncController = this.owner;
        // Indices 0, 1, 6, 7, 16, 18 and 20 to 26 all do the same popBackStack, so editing one of
        // these cases leaves the others unchanged.
        switch (this.index) {
            case 0:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 1:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 2:
                membershipSyncController.operationQueue.navigate(ApiDocsRoute.INSTANCE);
                errorMessage = unit;
                break;
            case 3:
                membershipSyncController.operationQueue.navigate(SettingsRoute.INSTANCE);
                errorMessage = unit;
                break;
            case 4:
                MutableState mutableState = membershipSyncController.subscriptionState;
                // Clears the held CreatedApiKey only when one is present, so no write happens when
                // the state already holds null.
                if (((CreatedApiKey) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                errorMessage = unit;
                break;
            case 5:
                membershipSyncController.operationQueue.navigate(MemberRole.INSTANCE);
                errorMessage = unit;
                break;
            case 6:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 7:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 8:
                // The only branch with a non-Unit result; the cast requires the state to hold a
                // String or null.
                errorMessage = (String) membershipSyncController.errorMessage.getValue();
                break;
            case 9:
                // Toggles by writing the negation of the current value; the unboxing throws if
                // syncing holds null.
                membershipSyncController.setSyncing(!((Boolean) membershipSyncController.syncing.getValue()).booleanValue());
                errorMessage = unit;
                break;
            case 10:
                membershipSyncController.setSyncEnabled(!membershipSyncController.isSyncEnabled());
                errorMessage = unit;
                break;
            case 11:
                membershipSyncController.setSyncing(false);
                DrawParams lifecycleSpec = membershipSyncController.operationQueue;
                // Syncing is stopped first. The page mode is set to ME before MainRoute is pushed,
                // and the page index is reset to 0 last.
                lifecycleSpec.pageMode.setValue(PageMode.ME);
                lifecycleSpec.navigate(MainRoute.INSTANCE);
                membershipSyncController.setPage(0);
                errorMessage = unit;
                break;
            case 12:
                Boolean bool = Boolean.TRUE;
                MutableState mutableState3 = membershipSyncController.pendingAction;
                // Toggles pendingAction between TRUE and null: TRUE becomes null, and null or
                // FALSE becomes TRUE. Index 13 does exactly the same.
                mutableState3.setValue(!CollectionUtils2.equal(mutableState3.getValue(), bool) ? bool : null);
                errorMessage = unit;
                break;
            case 13:
                Boolean bool2 = Boolean.TRUE;
                MutableState mutableState4 = membershipSyncController.pendingAction;
                mutableState4.setValue(!CollectionUtils2.equal(mutableState4.getValue(), bool2) ? bool2 : null);
                errorMessage = unit;
                break;
            case 14:
                membershipSyncController.setSyncing(false);
                errorMessage = unit;
                break;
            case 15:
                membershipSyncController.operationQueue.navigate(releaseHistoryStatus);
                errorMessage = unit;
                break;
            case 16:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 17:
                membershipSyncController.operationQueue.navigate(UpdateAvailable.INSTANCE);
                errorMessage = unit;
                break;
            case 18:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 19:
                // Index 15 pushes this same ReleaseHistoryStatus route with navigate, while this
                // branch uses replace.
                membershipSyncController.operationQueue.replace(releaseHistoryStatus);
                errorMessage = unit;
                break;
            case 20:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 21:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 22:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 23:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 24:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 25:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 26:
                membershipSyncController.operationQueue.popBackStack();
                errorMessage = unit;
                break;
            case 27:
                membershipSyncController.operationQueue.replace(AccountRoute.INSTANCE);
                errorMessage = unit;
                break;
            case 28:
                // Shows a fixed message through ResultChannel; the nulls, 0L and the trailing 14
                // are passed as they stand.
                ResultChannel.show(membershipSyncController.dialogHelper, "已更新，访客刷新后生效", null, 0L, null, 14);
                errorMessage = unit;
                break;
            default:
                // Shows a different fixed message for index 29 and for any other unmatched index.
                ResultChannel.show(membershipSyncController.dialogHelper, "已吊销", null, 0L, null, 14);
                errorMessage = unit;
                break;
        }
        return errorMessage;
    }
}

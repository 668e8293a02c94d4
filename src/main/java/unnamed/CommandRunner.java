/*
 * Turns a stored integer kind into one fixed action against a MembershipSyncController.
 * provideValue reads the kind and performs that single step on the controller's operation queue
 * or, for kind 13, hands work to the controller's membership check, then returns Unit in every
 * case. The destination singletons are read into locals before the switch, so kinds that share a
 * destination pass the very same instance. The runner holds nothing but its kind and owner, so one
 * instance can be invoked any number of times and repeats the same step on each call.
 */
package unnamed;

/**
 * Each kind runs one fixed action on the owner's operation queue and returns Unit. Several kinds
 * share an action. Kinds 0, 8 and 17 go back. Kinds 1, 5 and 9 post the contact type,
 * kinds 2 and 6 open diagnostics, kinds 16 and 27 post the export target, and kinds 19 to 22
 * post the member role. Any kind not listed, including negatives and values above 28, posts
 * OpenAccessMode. Renumbering a kind changes what existing callers trigger.
 */
public final class CommandRunner implements ValueProvider {
    /**
     * Set once in the constructor, so every call of provideValue on this instance takes the same
     * branch of the switch.
     */
    public final int kind;
    /**
     * Controller whose operationQueue receives each navigate or popBackStack call, and whose
     * checkMembership receives the kind 13 callback.
     */
    public final MembershipSyncController owner;

    /**
     * The owner comes first and the kind second, the reverse of the argument order used by
     * DispatchFunction and SafeListSupplier.
     */
    public CommandRunner(MembershipSyncController owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object provideValue() {
        Object value = DiagnosticsRoute.INSTANCE;
        ExportTarget exportTarget = ExportTarget.INSTANCE;
        ContactType contactType = ContactType.INSTANCE;
        MemberRole memberRole = MemberRole.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MembershipSyncController controller = this.owner;
        switch (this.kind) {
            case 0:
                controller.operationQueue.popBackStack();
                return unit;
            case 1:
                controller.operationQueue.navigate(contactType);
                return unit;
            case 2:
                controller.operationQueue.navigate(value);
                return unit;
            case 3:
                controller.operationQueue.navigate(FeedbackComposeKey.INSTANCE);
                return unit;
            case 4:
                controller.operationQueue.navigate(MyFeedbackRoute.instance);
                return unit;
            case 5:
                controller.operationQueue.navigate(contactType);
                return unit;
            case 6:
                controller.operationQueue.navigate(value);
                return unit;
            case 7:
                controller.operationQueue.navigate(HelpDestination.INSTANCE);
                return unit;
            case 8:
                controller.operationQueue.popBackStack();
                return unit;
            case 9:
                controller.operationQueue.navigate(contactType);
                return unit;
            case 10:
                controller.operationQueue.navigate(SettingsRoute.INSTANCE);
                return unit;
            case 11:
                controller.operationQueue.navigate(SearchDestination.INSTANCE);
                return unit;
            case 12:
                controller.operationQueue.navigate(RemindersKey.instance);
                return unit;
            case 13:
                // Kind 13 does not navigate by itself. It builds a kind-14 runner for the same
                // controller, wraps it in a DispatchTask2 with kind 8, and passes that task's
                // provideValue to checkMembership. From this branch, the timeline edit is reached
                // only through whatever checkMembership does with that callback.
                controller.checkMembership(new DispatchTask2(8, controller, new CommandRunner(controller, 14))::provideValue);
                return unit;
            case 14:
                // Unlike the singleton destinations, a new TimelineEdit is built on each call,
                // with two null arguments and 3.
                controller.operationQueue.navigate(new TimelineEdit(null, null, 3));
                return unit;
            case 15:
                controller.operationQueue.navigate(SyncEvent.INSTANCE);
                return unit;
            case 16:
                controller.operationQueue.navigate(exportTarget);
                return unit;
            case 17:
                controller.operationQueue.popBackStack();
                return unit;
            case 18:
                controller.operationQueue.navigate(DismissEvent.INSTANCE);
                return unit;
            case 19:
                controller.operationQueue.navigate(memberRole);
                return unit;
            case 20:
                controller.operationQueue.navigate(memberRole);
                return unit;
            case 21:
                controller.operationQueue.navigate(memberRole);
                return unit;
            case 22:
                controller.operationQueue.navigate(memberRole);
                return unit;
            case 23:
                controller.operationQueue.navigate(TimelineDetailRoute.INSTANCE);
                return unit;
            case 24:
                controller.operationQueue.navigate(AccountDeletionEvent.INSTANCE);
                return unit;
            case 25:
                controller.operationQueue.navigate(PurchaseEvent.INSTANCE);
                return unit;
            case 26:
                controller.operationQueue.navigate(TrashRoute.INSTANCE);
                return unit;
            case 27:
                controller.operationQueue.navigate(exportTarget);
                return unit;
            case 28:
                controller.operationQueue.navigate(ExitEvent.INSTANCE);
                return unit;
            default:
                controller.operationQueue.navigate(OpenAccessMode.INSTANCE);
                return unit;
        }
    }
}

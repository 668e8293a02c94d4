/*
 * Runs one of a fixed set of no-argument UI actions against a MembershipSyncController, chosen by
 * the case index fixed at construction. Each call to c() switches on that index. Most cases
 * navigate the controller's operationQueue to a route singleton, reset it to the role route, or
 * pop its back stack. A few show a short message through ResultChannel or change controller state.
 * Every branch returns Unit.a, so callers get the same value whichever action runs, and indices
 * outside 0 to 28 fall to the default branch.
 */
package unnamed;

public final class ActionDispatcher3 implements NoArgLambda {

    /**
     * Controller whose operationQueue, dialogHelper, cancelling flag and setRetryCount are used by
     * the actions; the reference is final and never replaced.
     */
    public final MembershipSyncController owner;
    /**
     * Selects the action that c() runs; it is final, so one instance always performs the same
     * action.
     */
    public final int caseIndex;

    public ActionDispatcher3(MembershipSyncController owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        // MemberRole.INSTANCE is read once up front because two branches use it: case 1 navigates
        // to it and case 18 resets the queue to it.
        MemberRole role = MemberRole.INSTANCE;
        Unit unit = Unit.a;

        MembershipSyncController controller = this.owner;
        switch (this.caseIndex) {
            case 0:
                controller.operationQueue.navigate(SettingsRoute.INSTANCE);
                return unit;
            case 1:
                controller.operationQueue.navigate(role);
                return unit;
            case 2:
                controller.operationQueue.navigate(WelcomePage.INSTANCE);
                return unit;
            case 3:
                controller.operationQueue.navigate(RemindersKey.instance);
                return unit;
            case 4:
                // The trailing 14 is passed through to ResultChannel.show unchanged, together with the
                // null and zero arguments.
                ResultChannel.show(controller.dialogHelper, "已保存", null, 0L, null, 14);
                return unit;
            case 5:
                controller.operationQueue.popBackStack();
                return unit;
            case 6:
                controller.operationQueue.navigate(ExportTarget.INSTANCE);
                return unit;
            case 7:
                controller.operationQueue.popBackStack();
                return unit;
            case 8:
                controller.operationQueue.popBackStack();
                return unit;
            case 9:
                controller.operationQueue.popBackStack();
                return unit;
            case 10:
                controller.operationQueue.popBackStack();
                return unit;
            case 11:
                controller.operationQueue.popBackStack();
                return unit;
            case 12:
                controller.operationQueue.popBackStack();
                return unit;
            case 13:
                // Case 13 uses the same call shape as case 4 but shows a notice that changing the
                // phone number needs SMS verification; nothing is navigated.
                ResultChannel.show(controller.dialogHelper, "原型：更换手机号需要短信验证", null, 0L, null, 14);
                return unit;
            case 14:
                controller.operationQueue.navigate(EditorKey.INSTANCE);
                return unit;
            case 15:
                // Case 15 passes null rather than a count and leaves the back stack alone.
                controller.setRetryCount(null);
                return unit;
            case 16:
                controller.operationQueue.navigate(ListingKey.INSTANCE);
                return unit;
            case 17:
                controller.operationQueue.navigate(OptionsKey.INSTANCE);
                return unit;
            case 18:
                // Case 1 pushes this same role route with navigate, while case 18 uses resetTo on
                // it.
                controller.operationQueue.resetTo(role);
                return unit;
            case 19:
                // The cancelling flag is set to false first and the back stack is popped after, in
                // that order.
                controller.cancelling.setValue(Boolean.FALSE);
                controller.operationQueue.popBackStack();
                return unit;
            case 20:
                controller.operationQueue.popBackStack();
                return unit;
            case 21:
                controller.operationQueue.popBackStack();
                return unit;
            case 22:
                controller.operationQueue.popBackStack();
                return unit;
            case 23:
                controller.operationQueue.popBackStack();
                return unit;
            case 24:
                controller.operationQueue.popBackStack();
                return unit;
            case 25:
                controller.operationQueue.popBackStack();
                return unit;
            case 26:
                controller.operationQueue.popBackStack();
                return unit;
            case 27:
                controller.operationQueue.popBackStack();
                return unit;
            case 28:
                // Case 28 shows a "restored" message with the same trailing arguments as cases 4
                // and 13.
                ResultChannel.show(controller.dialogHelper, "已恢复", null, 0L, null, 14);
                return unit;
            default:
                // Any index outside 0 to 28, negative ones included, pops the back stack, just as
                // cases 5, 7 to 12 and 20 to 27 do.
                controller.operationQueue.popBackStack();
                return unit;
        }
    }
}

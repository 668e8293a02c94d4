/*
 * Runs one of a fixed set of account, membership, update and session scenarios against a
 * MembershipSyncController, chosen by the actionId given at construction. Every branch casts the
 * receiver to MembershipSyncController first, so a receiver of any other type fails with
 * ClassCastException before any state changes. The branches mix the same few steps: plan display
 * through TimelineHelpers.notifyDisplay, flags on the repository held in appState.prototype,
 * fields of the UserSettingsState, a message key set with setErrorMessage, and navigation by
 * setActions, setStatus or the controller's operationQueue. Ids 0 to 28 have their own branch, any
 * other id takes the default branch, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.HomeLayout;

public final class AccountActionHandler implements UnaryFunction {
    /**
     * Fixed for the instance's lifetime, so one handler always replays the same scenario; ids
     * outside 0 to 28, negatives included, select the default branch.
     */
    public final int actionId;

    public AccountActionHandler(int id) {
        this.actionId = id;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Used by cases 17 onward; earlier cases declare their own block-local controller, and
        // both hold the same cast receiver.
        MembershipSyncController memberController;
        switch (this.actionId) {
            case 0 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                PlanTier plan = PlanTier.STANDARD;
                BillingCycle cycle = BillingCycle.MONTHLY;
                // STANDARD monthly is shown before the operation starts, so PlanInfo is built from
                // STANDARD and the cycle while beginOperation and the repository receive PREMIUM
                // on the same MONTHLY cycle.
                TimelineHelpers.notifyDisplay(controller, plan, cycle);
                TimelineHelpers.setActions(controller, MemberRole.INSTANCE, PlanDetailRoute.INSTANCE);
                PlanTier upgradedPlan = PlanTier.PREMIUM;
                AppState appState = controller.appState;
                // 2592000000 ms = 30 days from now
                controller.beginOperation(upgradedPlan, cycle, System.currentTimeMillis() + 2592000000L, new PlanInfo(plan, cycle));
                // appState.prototype is an untyped Object; it is cast to TimelineRepository2 and
                // updated only when non-null, and a null repository skips just this step while the
                // display and operation above have already happened.
                Object repository = appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setPlan(upgradedPlan, cycle);
                }

                return UnitValue.INSTANCE;
            }
            case 1 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Two destinations are passed in order, MemberRole then ExitEvent; cases 2, 3 and
                // 28 use the same two-destination form with other routes.
                TimelineHelpers.setActions(
                    controller,
                    MemberRole.INSTANCE,
                    ExitEvent.INSTANCE
                );
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.setActions(
                    controller,
                    SettingsRoute.INSTANCE,
                    LicensesPage.INSTANCE
                );
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.setActions(
                    controller,
                    SettingsRoute.INSTANCE,
                    AccountDeletionEvent.INSTANCE
                );
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Cases 4 and 17 differ only in the HomeLayoutTask arguments, GRID with false here
                // against LIST with true there; in both the sync task is launched before the
                // status is set to HOME.
                controller.launchSync(new HomeLayoutTask(controller, HomeLayout.GRID, false, null, 0));
                TimelineHelpers.setStatus(controller, PageMode.HOME);
                return UnitValue.INSTANCE;
            }
            case 5 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Same helper as case 16, which passes a DownloadFailed value instead of the
                // DeskVerified singleton.
                TimelineHelpers.showRequiredUpdate(controller, DeskVerified.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 6 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Demo mode is ensured before the banned flag is written, and navigation to
                // BannedStatus happens even when no repository is present.
                TimelineHelpers.ensureDemoMode(controller);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setBanned(true);
                }

                controller.operationQueue.navigate(BannedStatus.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Cases 7 and 8 mirror each other: FREE with no billing cycle and membership false
                // here, STANDARD monthly and membership true in case 8, both ending on the ME
                // page.
                TimelineHelpers.notifyDisplay(
                    controller,
                    PlanTier.FREE,
                    null
                );
                TimelineHelpers.setStatus(controller, PageMode.ME);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setMember(false);
                }

                return UnitValue.INSTANCE;
            }
            case 8 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.notifyDisplay(
                    controller,
                    PlanTier.STANDARD,
                    BillingCycle.MONTHLY
                );
                TimelineHelpers.setStatus(controller, PageMode.ME);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setMember(true);
                }

                return UnitValue.INSTANCE;
            }
            case 9 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.ensureDemoMode(controller);
                // Cases 9 and 10 differ only in the sync flag passed here; both mark an update as
                // required in the repository and then push UpdateRequired with navigate.
                controller.setSyncEnabled(false);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).simulateUpdate(true);
                }

                controller.operationQueue.navigate(UpdateRequired.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 10 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.ensureDemoMode(controller);
                controller.setSyncEnabled(true);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).simulateUpdate(true);
                }

                controller.operationQueue.navigate(UpdateRequired.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 11 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Cases 11 and 12 differ only in this sync flag; unlike 9 and 10 they pass false
                // to simulateUpdate, mark the controller dirty, set the HOME status and use
                // operationQueue.replace rather than navigate for UpdateAvailable.
                controller.setSyncEnabled(false);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).simulateUpdate(false);
                }

                controller.setDirty();
                TimelineHelpers.setStatus(controller, PageMode.HOME);
                controller.operationQueue.replace(UpdateAvailable.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 12 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                controller.setSyncEnabled(true);
                Object repository = controller.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).simulateUpdate(false);
                }

                controller.setDirty();
                TimelineHelpers.setStatus(controller, PageMode.HOME);
                controller.operationQueue.replace(UpdateAvailable.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 13 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Cases 13 and 14 each pass a SessionEndReason with a fixed message; only the
                // reason and the text differ.
                TimelineHelpers.displayMessage(controller, SessionEndReason.TRANSFERRED, "\u8d26\u53f7\u5df2\u8f6c\u79fb\u5230\u53e6\u4e00\u53f0\u8bbe\u5907\uff0c\u672c\u673a\u6570\u636e\u5df2\u4fdd\u7559\uff0c\u91cd\u65b0\u767b\u5f55\u540e\u7ee7\u7eed\u540c\u6b65");
                return UnitValue.INSTANCE;
            }
            case 14 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                TimelineHelpers.displayMessage(controller, SessionEndReason.EXPIRED, "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff08\u672c\u673a\u6570\u636e\u5df2\u4fdd\u7559\uff09");
                return UnitValue.INSTANCE;
            }
            case 15 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                AppState appState = controller.appState;
                Object repository = appState.prototype;
                // The seed switch and the settings write each run only if their target exists, but
                // the message key and navigation to LoginRoute always run.
                if (repository != null) {
                    ((TimelineRepository2) repository).switchSeed(SeedMode.NEW_USER);
                }

                UserSettingsState settings = TimelineHelpers.getUserSettings(appState);
                if (settings != null) {
                    // The pair (3, 2) is stored as given; cases 21 and 25 write logoutRequest with
                    // their own pairs.
                    settings.accountSwitch = new ValuePair(3, 2);
                }

                controller.setErrorMessage("login-other-account");
                controller.operationQueue.navigate(LoginRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 16 -> {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // The DownloadFailed argument is a fixed literal; this branch only reports it
                // through showRequiredUpdate.
                TimelineHelpers.showRequiredUpdate(controller, new DownloadFailed(52848230L));
                return UnitValue.INSTANCE;
            }
            case 17 -> {
                memberController = (MembershipSyncController) receiver;
                memberController.launchSync(new HomeLayoutTask(memberController, HomeLayout.LIST, true, null, 0));
                TimelineHelpers.setStatus(memberController, PageMode.HOME);
                return UnitValue.INSTANCE;
            }
            case 18 -> {
                memberController = (MembershipSyncController) receiver;
                // Cases 18 to 20 all start with UploadTransaction.checkMembership and then differ:
                // 18 opens the ME page, 19 sets the "me-blocked-reasons" key before opening it,
                // and 20 routes to SettingsRoute instead.
                UploadTransaction.checkMembership(memberController);
                TimelineHelpers.setStatus(memberController, PageMode.ME);
                return UnitValue.INSTANCE;
            }
            case 19 -> {
                memberController = (MembershipSyncController) receiver;
                UploadTransaction.checkMembership(memberController);
                memberController.setErrorMessage("me-blocked-reasons");
                TimelineHelpers.setStatus(memberController, PageMode.ME);
                return UnitValue.INSTANCE;
            }
            case 20 -> {
                memberController = (MembershipSyncController) receiver;
                UploadTransaction.checkMembership(memberController);
                TimelineHelpers.setActions(memberController, SettingsRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 21 -> {
                memberController = (MembershipSyncController) receiver;
                TimelineHelpers.ensureDemoMode(memberController);
                UserSettingsState settings = TimelineHelpers.getUserSettings(memberController.appState);
                if (settings != null) {
                    // The pair (1, 2) here is the reverse of the (2, 1) written by case 25, which
                    // also marks the repository banned.
                    settings.logoutRequest = new ValuePair(1, 2);
                }

                memberController.setErrorMessage("me-logout");
                TimelineHelpers.setStatus(memberController, PageMode.ME);
                return UnitValue.INSTANCE;
            }
            case 22 -> {
                memberController = (MembershipSyncController) receiver;
                TimelineHelpers.notifyDisplay(memberController, PlanTier.FREE, null);
                UserSettingsState settings = TimelineHelpers.getUserSettings(memberController.appState);
                if (settings != null) {
                    // flags is changed through its setValue method rather than replaced; with no
                    // settings the flag is left as it was and only the FREE display and the
                    // MemberRole route happen.
                    settings.flags.setValue(Boolean.TRUE);
                }

                TimelineHelpers.setActions(memberController, MemberRole.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 23 -> {
                memberController = (MembershipSyncController) receiver;
                UserSettingsState settings = TimelineHelpers.getUserSettings(memberController.appState);
                if (settings != null) {
                    // 600000 ms is 10 minutes (600000 / 60000); cases 23 and 24 both then set the
                    // "profile-save" key and route to AccountRoute, differing only in which
                    // settings field they prime.
                    settings.saveDelayMillis = 600000L;
                }

                memberController.setErrorMessage("profile-save");
                TimelineHelpers.setActions(memberController, AccountRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 24 -> {
                memberController = (MembershipSyncController) receiver;
                UserSettingsState settings = TimelineHelpers.getUserSettings(memberController.appState);
                if (settings != null) {
                    // The stored value is a NetworkException2 wrapping an IllegalStateException
                    // with a fixed message, so later reads of profileSaveResult see this exception
                    // object.
                    settings.profileSaveResult = new NetworkException2(new IllegalStateException("\u539f\u578b\uff1a\u6a21\u62df\u65ad\u7f51"));
                }

                memberController.setErrorMessage("profile-save");
                TimelineHelpers.setActions(memberController, AccountRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 25 -> {
                memberController = (MembershipSyncController) receiver;
                TimelineHelpers.ensureDemoMode(memberController);
                AppState appState = memberController.appState;
                Object repository = appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setBanned(true);
                }

                UserSettingsState settings = TimelineHelpers.getUserSettings(appState);
                if (settings != null) {
                    // Written after the repository is marked banned; the "banned-logout" key is
                    // then set before navigating to BannedStatus.
                    settings.logoutRequest = new ValuePair(2, 1);
                }

                memberController.setErrorMessage("banned-logout");
                memberController.operationQueue.navigate(BannedStatus.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 26 -> {
                memberController = (MembershipSyncController) receiver;
                TimelineHelpers.notifyDisplay(memberController, PlanTier.FREE, null);
                TimelineHelpers.setStatus(memberController, PageMode.ME);
                AppState appState = memberController.appState;
                UserSettingsState settings = TimelineHelpers.getUserSettings(appState);
                if (settings != null) {
                    // Same exception shape as case 24 but stored in deviceTransferResult;
                    // membership is set to false in the repository last, after the FREE display
                    // and the ME page.
                    settings.deviceTransferResult = new NetworkException2(new IllegalStateException("\u539f\u578b\uff1a\u6a21\u62df\u65ad\u7f51"));
                }

                memberController.setErrorMessage("device-transfer");
                Object repository = appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setMember(false);
                }

                return UnitValue.INSTANCE;
            }
            case 27 -> {
                memberController = (MembershipSyncController) receiver;
                // Passes false as the notice flag and touches no other state.
                TimelineHelpers.showUpdatedNotice(memberController, false);
                return UnitValue.INSTANCE;
            }
            case 28 -> {
                memberController = (MembershipSyncController) receiver;
                // The message key is set before the two-step route to SettingsRoute and then
                // TimelineDetailRoute.
                memberController.setErrorMessage("about-thumbhash");
                TimelineHelpers.setActions(memberController, SettingsRoute.INSTANCE, TimelineDetailRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default ->  {
                MembershipSyncController controller = (MembershipSyncController) receiver;
                // Reached for every id without its own case; routes to SearchDestination alone.
                TimelineHelpers.setActions(
                    controller,
                    SearchDestination.INSTANCE
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}

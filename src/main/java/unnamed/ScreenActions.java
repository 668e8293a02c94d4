/*
 * Single-argument action table in which kind picks what to do with the MembershipSyncController
 * passed in. Most kinds navigate through TimelineHelpers.setActions with one or two destinations.
 * Others set the tier and billing cycle for display, show an update state, or call ensureDemoMode
 * and change the local repository before navigating. The repository comes from appState.prototype,
 * and every change to it is skipped when that is null. Kind 7 also adds API keys to the
 * repository's Db state flow through a compare-and-set retry loop, and every kind returns Unit.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.ApiKey;

public final class ScreenActions implements SuspendFunction1 {

    public final int kind;
    public ScreenActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // openAccess and memberRole serve several kinds below, so they are fetched once before the
        // switch.
        OpenAccessMode openAccess = OpenAccessMode.INSTANCE;
        MemberRole memberRole = MemberRole.INSTANCE;
        // Kinds 0 to 28 have their own cases, and any other value takes the default. Every branch
        // casts p1 to MembershipSyncController, so an argument of another type fails with
        // ClassCastException.
        switch (this.kind ) {
            case 0: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 0 sets STANDARD monthly for display, like kind 21, but then turns sync on
                // and sets status to ME instead of calling setActions.
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.MONTHLY);
                membershipSyncController.setSyncEnabled(true);
                TimelineHelpers.setStatus(membershipSyncController, PageMode.ME);
                return Unit.a;
            }
            case 1: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kinds 1, 3, 4, 12, 14, 15, 16, 18 and 19 only call setActions with a single
                // destination and change nothing else.
                TimelineHelpers.setActions(membershipSyncController, AccountRoute.INSTANCE);
                return Unit.a;
            }
            case 2: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                UpdateBlockReason reason2 = UpdateBlockReason.MAC_TRANSLOCATED;
                // Kind 2 shows an UnsupportedState built from MAC_TRANSLOCATED's message and
                // suggestion, passing true as the last argument.
                TimelineHelpers.showUpdateState(membershipSyncController, new UnsupportedState(new UnsupportedNotice(reason2.message, reason2.suggestion)), true);
                return Unit.a;
            }
            case 3: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, WelcomePage.INSTANCE);
                return Unit.a;
            }
            case 4: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, RemindersKey.instance);
                return Unit.a;
            }
            case 5: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // ensureDemoMode runs before the repository is touched, and navigation to
                // openAccess comes last. Kind 6 repeats these steps with setMember(false).
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                Object localRepository = membershipSyncController.appState.prototype;
                if (localRepository != null) {
                    TimelineRepository2 timelineRepository = (TimelineRepository2) localRepository;
                    timelineRepository.setMember(true);
                }
                TimelineHelpers.setActions(membershipSyncController, openAccess);
                return Unit.a;
            }
            case 6: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                Object localRepository2 = membershipSyncController.appState.prototype;
                if (localRepository2 != null) {
                    TimelineRepository2 timelineRepository2 = (TimelineRepository2) localRepository2;
                    timelineRepository2.setMember(false);
                }
                TimelineHelpers.setActions(membershipSyncController, openAccess);
                return Unit.a;
            }
            case 7: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 7 starts like kind 5, then reads prototype again for seeding. Each read has
                // its own null check, so with no repository it only navigates.
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                AppState appState = membershipSyncController.appState;
                Object localRepository3 = appState.prototype;
                if (localRepository3 != null) {
                    ((TimelineRepository2) localRepository3).setMember(true);
                }
                Object seedTarget = appState.prototype;
                if (seedTarget != null) {
                    TimelineRepository2 timelineRepository3 = (TimelineRepository2) seedTarget;
                    // now is read once, outside the retry loop, so createdAt values do not shift
                    // between passes.
                    long now = System.currentTimeMillis();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = timelineRepository3.getDb();
                    Object expected;
                    Db current;
                    ArrayList seeded;
                    // Tops the key list up to five active keys, retrying until the state update wins
                    do {
                        // Each pass rereads the state and rebuilds seeded from scratch. Nothing
                        // from a pass that compareAndSet rejects carries into the next one.
                        Object value = stateFlow.getValue();
                        // expected keeps the exact object read, so compareAndSet can tell whether
                        // another writer replaced it during this pass.
                        expected = value;
                        current = (Db) value;
                        List apiKeys = current.apiKeys;
                        int activeCount;
                        // Only keys with a null revokedAt count as active. The check after each
                        // increment throws only if the count wraps negative.
                        if (apiKeys != null && apiKeys.isEmpty()) {
                            activeCount = 0;
                        } else {
                            Iterator keyIterator = apiKeys.iterator();
                            activeCount = 0;
                            while (keyIterator.hasNext()) {
                                if (((ApiKey) keyIterator.next()).revokedAt == null && ++activeCount < 0) {
                                    KotlinIntrinsicsHelpers.a0();
                                    throw null;
                                }
                            }
                        }
                        // missing is five minus the active count, floored at zero. Three active
                        // keys give two new keys, while seven give none and an empty list is
                        // appended.
                        int missing = 5 - activeCount;
                        if (missing < 0) {
                            missing = 0;
                        }
                        // The loop condition copies current with seeded appended after
                        // current.apiKeys. It installs the copy only if the flow still holds
                        // expected; otherwise the pass repeats.
                        seeded = new ArrayList<>(missing);
                        for (int index = 0; index < missing; index++) {
                            Object apiKeyCompanion = ApiKey.Companion;
                            // Each new key takes its id from nextId with the key tag.
                            String id = timelineRepository3.nextId("key");
                            // Names cycle through four fixed entries by index % 4, so at index 4
                            // the fifth key repeats the first name.
                            String name = (String) KotlinIntrinsicsHelpers.J(new String[]{"ChatGPT", "Raycast", "Obsidian \u63d2\u4ef6",
                                    "\u5907\u7528"}).get(index % 4);
                            AccessLevel scope = AccessLevel.READ_ONLY;
                            // The prefix is built from tl_live_ and index + 1000, so the first
                            // seeded key uses 1000 and the fifth uses 1004.
                            String prefix = Utils.concat("tl_live_", index + 1000);
                            // createdAt steps back one getDayMillis() per index: key 0 is dated
                            // now, and key 2 is dated two day lengths earlier.
                            long createdAt = now - timelineRepository3.getDayMillis() * index;
                            List emptyList = EmptyListHolder.f;
                            // Every seeded key gets READ_ONLY scope, and EmptyListHolder.f is passed for the
                            // list argument.
                            seeded.add(new ApiKey(id, name, scope, emptyList, false, prefix, createdAt, null, null, 0, null, 16192));
                        }
                    } while (!stateFlow.compareAndSet(expected,
                            Db.copyWith(current, null, null, null, null, null, null, null, null, null, null,
                            CollectionUtils.plus(current.apiKeys, seeded), null, null, null, 31743)));
                }
                // Navigation runs after seeding, and it also runs when the repository is null and
                // nothing was seeded.
                TimelineHelpers.setActions(membershipSyncController, openAccess);
                return Unit.a;
            }
            case 8: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                Object localRepository4 = membershipSyncController.appState.prototype;
                if (localRepository4 != null) {
                    ((TimelineRepository2) localRepository4).setMember(true);
                }
                // Kind 8 does kind 5's setup, then passes openAccess with OpenAccessDetailRoute so
                // both destinations go to setActions together.
                TimelineHelpers.setActions(membershipSyncController, openAccess, OpenAccessDetailRoute.INSTANCE);
                return Unit.a;
            }
            case 9: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 9 does the same setup but, instead of navigating, hands runTask a
                // ControllerTask built from the controller, null and 1.
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                Object localRepository5 = membershipSyncController.appState.prototype;
                if (localRepository5 != null) {
                    ((TimelineRepository2) localRepository5).setMember(true);
                }
                membershipSyncController.runTask(new ControllerTask(membershipSyncController, null, 1));
                return Unit.a;
            }
            case 10: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setStatus(membershipSyncController, PageMode.HOME);
                Object localRepository6 = membershipSyncController.appState.prototype;
                if (localRepository6 != null) {
                    // Kind 10 switches to HOME first, then starts a sync on the repository's own
                    // scope. Nothing launches when the repository is null.
                    ((TimelineRepository2) localRepository6).startSync();
                }
                return Unit.a;
            }
            case 11: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kinds 8, 11, 17, 28 and the default pass two destinations to setActions. Kind 11
                // pairs openAccess with ApiDocsRoute without kind 8's member setup.
                TimelineHelpers.setActions(membershipSyncController, openAccess, ApiDocsRoute.INSTANCE);
                return Unit.a;
            }
            case 12: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, PurchaseEvent.INSTANCE);
                return Unit.a;
            }
            case 13: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // The false argument here is the opposite of kind 2's true call.
                TimelineHelpers.showUpdateState(membershipSyncController, new InstallFailed(), false);
                return Unit.a;
            }
            case 14: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, TrashRoute.INSTANCE);
                return Unit.a;
            }
            case 15: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, ExportTarget.INSTANCE);
                return Unit.a;
            }
            case 16: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, SettingsRoute.INSTANCE);
                return Unit.a;
            }
            case 17: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 17 pairs SettingsRoute with TimelineDetailRoute, where kind 16 passes
                // SettingsRoute alone.
                TimelineHelpers.setActions(membershipSyncController, SettingsRoute.INSTANCE, TimelineDetailRoute.INSTANCE);
                return Unit.a;
            }
            case 18: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, TraySimPage.instance);
                return Unit.a;
            }
            case 19: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 20: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 20 sets FREE with a null billing cycle before going to memberRole. Kinds
                // 21, 23, 25 and 26 follow the same order with STANDARD or PREMIUM and MONTHLY or
                // YEARLY.
                PlanTier currentTier2 = PlanTier.FREE;
                TimelineHelpers.notifyDisplay(membershipSyncController, currentTier2, null);
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 21: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.MONTHLY);
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 22: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 22 sets HOME like kind 10 but calls setOnline(false) on the repository
                // instead of starting a sync.
                TimelineHelpers.setStatus(membershipSyncController, PageMode.HOME);
                Object localRepository7 = membershipSyncController.appState.prototype;
                if (localRepository7 != null) {
                    ((TimelineRepository2) localRepository7).setOnline(false);
                }
                return Unit.a;
            }
            case 23: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.YEARLY);
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 24: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // The constant given to DownloadingState is passed through as is to
                // showRequiredUpdate.
                DownloadingState downloadingState2 = new DownloadingState(52848230L);
                TimelineHelpers.showRequiredUpdate(membershipSyncController, downloadingState2);
                return Unit.a;
            }
            case 25: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.PREMIUM, BillingCycle.MONTHLY);
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 26: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.PREMIUM, BillingCycle.YEARLY);
                TimelineHelpers.setActions(membershipSyncController, memberRole);
                return Unit.a;
            }
            case 27: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 27 bypasses setActions and works on operationQueue directly. After
                // ensureDemoMode and a switch to the FREE_FULL seed, it sets pageMode to HOME and
                // resets to MainRoute with a new QuotaFullState.
                DrawParams drawParams = membershipSyncController.operationQueue;
                TimelineHelpers.ensureDemoMode(membershipSyncController);
                // Only switchSeed depends on the repository; pageMode and resetTo still run when
                // it is null.
                Object localRepository8 = membershipSyncController.appState.prototype;
                if (localRepository8 != null) {
                    ((TimelineRepository2) localRepository8).switchSeed(SeedMode.FREE_FULL);
                }
                drawParams.pageMode.setValue(PageMode.HOME);
                QuotaFullState quotaFullState = new QuotaFullState();
                drawParams.resetTo(MainRoute.INSTANCE, quotaFullState);
                return Unit.a;
            }
            case 28: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                // Kind 28 is the default's navigation alone, with no tier change or purchase
                // operation.
                TimelineHelpers.setActions(membershipSyncController, memberRole, PlanDetailRoute.INSTANCE);
                return Unit.a;
            }
            default: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) p1;
                PlanTier currentTier = PlanTier.FREE;
                // The default shows FREE first and navigates to memberRole and PlanDetailRoute.
                // Only then does it begin a STANDARD yearly operation, so the two tiers are set in
                // that order.
                TimelineHelpers.notifyDisplay(membershipSyncController, currentTier, null);
                TimelineHelpers.setActions(membershipSyncController, memberRole, PlanDetailRoute.INSTANCE);
                PlanTier newTier = PlanTier.STANDARD;
                BillingCycle billingCycle = BillingCycle.YEARLY;
                AppState appStateField = membershipSyncController.appState;
                long now = System.currentTimeMillis();
                // expiresAt is now plus 31536000000 ms, which is 365 days; now is read after the
                // navigation calls.
                long expiresAt = now + 31536000000L;
                PurchaseStage emptyFeatureFlags = PurchaseStage.c;
                membershipSyncController.beginOperation(newTier, billingCycle, expiresAt, emptyFeatureFlags);
                Object localRepositoryField = appStateField.prototype;
                if (localRepositoryField != null) {
                    TimelineRepository2 repository = (TimelineRepository2) localRepositoryField;
                    // The repository's plan is set only after beginOperation, and only when a
                    // repository exists.
                    repository.setPlan(newTier, billingCycle);
                }
                return Unit.a;
            }
        }
    }

}

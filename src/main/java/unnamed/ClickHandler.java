/*
 * A single suspend action serves many click targets: the index fixed at construction selects a
 * switch case that drives a MembershipSyncController. Most cases look up a timeline id or a moment
 * id by fixed titles through TimelineHelpers and pass one or more route or event objects to
 * setActions. Other cases set a page mode, report a plan tier, or navigate the operation queue
 * directly. Every case returns Unit, and any index outside 0 to 28 runs the default case.
 */
package unnamed;

public final class ClickHandler implements SuspendFunction1 {
    public final int index;

    public ClickHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // HOME and ME are read once here because cases 16 and 22 to 28 and the default all share
        // them.
        PageMode pageMode = PageMode.HOME;
        PageMode pageMode2 = PageMode.ME;
        Unit unit = Unit.INSTANCE;
        MembershipSyncController membershipSyncController = (MembershipSyncController) obj;
        switch (i) {
            case 0: {
                // Each case calls getClass on the controller only as a null check before using it.
                membershipSyncController.getClass();
                // findTimelineId looks up a timeline by its title; getTimelineName takes a
                // timeline title and a moment title, and its result is then used as the moment's
                // id in MomentSelected and PhotoViewerKey.
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事");
                // The timeline event is passed before the moment selection, in the same order that
                // cases 1 to 3 and case 7 use.
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id),
                        new MomentSelected(TimelineHelpers.getTimelineName(membershipSyncController, "我们的故事", "第一次一起去看海")));
                return unit;
            }
            // Cases 1 and 2 use the same timeline title with different moment titles.
            case 1: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "大学四年");
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id),
                        new MomentSelected(TimelineHelpers.getTimelineName(membershipSyncController, "大学四年", "军训结束")));
                return unit;
            }
            case 2: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "大学四年");
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id),
                        new MomentSelected(TimelineHelpers.getTimelineName(membershipSyncController, "大学四年", "加入摄影社")));
                return unit;
            }
            case 3: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "念念长大");
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id),
                        new MomentSelected(TimelineHelpers.getTimelineName(membershipSyncController, "念念长大", "第一天上幼儿园")));
                return unit;
            }
            // Case 4 skips setActions and navigates the operation queue straight to the onboarding
            // page.
            case 4:
                membershipSyncController.getClass();
                membershipSyncController.operationQueue.navigate(OnboardingPage.instance);
                return unit;
            // Case 5 looks up only the moment id, and that id feeds both the selection and a
            // PhotoViewerKey whose second argument is 0.
            case 5: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.getTimelineName(membershipSyncController, "我们的故事", "第一次一起去看海");
                TimelineHelpers.setActions(membershipSyncController, new MomentSelected(id), new PhotoViewerKey(id, 0));
                return unit;
            }
            // Case 6 reuses the timeline id for both the timeline event and the cover viewer.
            case 6: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事");
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id), new CoverViewerId(id));
                return unit;
            }
            // Case 7 passes three actions in order: timeline event, moment selection, then a
            // PhotoViewerKey whose second argument is 4. The timeline id is looked up inline.
            case 7: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.getTimelineName(membershipSyncController, "大学四年", "加入摄影社");
                TimelineHelpers.setActions(membershipSyncController,
                        new TimelineIdEvent(TimelineHelpers.findTimelineId(membershipSyncController, "大学四年")),
                        new MomentSelected(id), new PhotoViewerKey(id, 4));
                return unit;
            }
            // Case 8 selects a moment in the first timeline and passes a MoveHomeAction for that
            // same moment id.
            case 8: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.getTimelineName(membershipSyncController, "我们的故事", "搬进我们的家");
                TimelineHelpers.setActions(membershipSyncController, new MomentSelected(id), new MoveHomeAction(id));
                return unit;
            }
            // Case 9 passes only a reminder edit route for the timeline, with a null second
            // argument.
            case 9:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController,
                        new ReminderEditRoute(TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事"), null));
                return unit;
            // Case 10 shows a VerifyFailed update state with false as the flag.
            case 10:
                membershipSyncController.getClass();
                TimelineHelpers.showUpdateState(membershipSyncController, new VerifyFailed(), false);
                return unit;
            // Case 11 only switches the page mode to OVERVIEW.
            case 11:
                membershipSyncController.getClass();
                TimelineHelpers.setStatus(membershipSyncController, PageMode.OVERVIEW);
                return unit;
            // Case 12 passes the timeline event and then a share entry for the same timeline id.
            case 12: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事");
                TimelineHelpers.setActions(membershipSyncController, new TimelineIdEvent(id), new ShareEntry(id));
                return unit;
            }
            // Case 13 passes a VisibilityAction for the timeline with false.
            case 13:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController,
                        new VisibilityAction(TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事"), false));
                return unit;
            // Cases 14 and 15 set a ShareFilterState for the timeline before setActions runs; the
            // two cases differ only in the route that follows, a preview route in one and a link
            // key in the other.
            case 14: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事");
                membershipSyncController.setPlanState(new ShareFilterState(id, null, 96));
                TimelineHelpers.setActions(membershipSyncController, new SharePreviewRoute(id));
                return unit;
            }
            case 15: {
                membershipSyncController.getClass();
                String id = TimelineHelpers.findTimelineId(membershipSyncController, "我们的故事");
                membershipSyncController.setPlanState(new ShareFilterState(id, null, 96));
                TimelineHelpers.setActions(membershipSyncController, new ShareLinkKey(id));
                return unit;
            }
            // Case 16 switches the page mode to HOME.
            case 16:
                membershipSyncController.getClass();
                TimelineHelpers.setStatus(membershipSyncController, pageMode);
                return unit;
            case 17:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController, EntryRoute.instance);
                return unit;
            // Cases 18 to 20 each pass a RedeemCodeAction with a different fixed code.
            case 18:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController, new RedeemCodeAction("k7Qm2xT9aLp4"));
                return unit;
            case 19:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController, new RedeemCodeAction("n3Wc8vRz1Hq6"));
                return unit;
            case 20:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController, new RedeemCodeAction("x9Bv4kTq7Ms2"));
                return unit;
            // Case 21 passes a TimelineEdit built with two null arguments and 3.
            case 21:
                membershipSyncController.getClass();
                TimelineHelpers.setActions(membershipSyncController, new TimelineEdit(null, null, 3));
                return unit;
            // Case 22 switches the page mode to ME without reporting a plan.
            case 22:
                membershipSyncController.getClass();
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            // Cases 23 to 27 report a plan tier and billing cycle and then switch to ME, with
            // notifyDisplay always running before setStatus. The cases are FREE with no cycle,
            // then STANDARD and PREMIUM, each monthly and yearly.
            case 23:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.FREE, null);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            case 24:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.MONTHLY);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            case 25:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.YEARLY);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            case 26:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.PREMIUM, BillingCycle.MONTHLY);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            case 27:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.PREMIUM, BillingCycle.YEARLY);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                return unit;
            // Case 28 switches to the EMPTY seed only when the app state's prototype is non-null.
            // It then sets the page mode to HOME directly on the operation queue and navigates to
            // the main route whether or not the prototype was null.
            case 28:
                membershipSyncController.getClass();
                Object repository = membershipSyncController.appState.prototype;
                if (repository != null) {
                    SeedMode seedMode = SeedMode.EMPTY;
                    ((TimelineRepository2) repository).switchSeed(seedMode);
                }
                membershipSyncController.operationQueue.pageMode.setValue(pageMode);
                membershipSyncController.operationQueue.navigate(MainRoute.INSTANCE);
                return unit;
            // Any other index, negative ones included, repeats case 25's STANDARD yearly report
            // and ME mode and also sets the retry count to 0.
            default:
                membershipSyncController.getClass();
                TimelineHelpers.notifyDisplay(membershipSyncController, PlanTier.STANDARD, BillingCycle.YEARLY);
                TimelineHelpers.setStatus(membershipSyncController, pageMode2);
                membershipSyncController.setRetryCount(0);
                return unit;
        }
    }
}

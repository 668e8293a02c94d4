/*
 * Applies one of thirty fixed scenarios to a controller, picked by caseId, and always returns
 * Unit. Most cases push a preset update or download state to the controller in one of several
 * display forms. Others look up sample timelines by title and set a list of navigation actions,
 * launch a task, or switch the seed data and navigate to the login route.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Phase;

public final class TimelineScenarios implements UnaryFunction {
   /**
    * Values 0 to 28 each pick their own case; any other value, negative ones included, falls to
    * the default scenario.
    */
   public final int caseId;

   public TimelineScenarios(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object arg) {
      int caseId = this.caseId;
      UiVerified idle = UiVerified.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // The cast fails for any argument that is not a MembershipSyncController, and getClass fails
      // on null.
      MembershipSyncController controller = (MembershipSyncController) arg;
      controller.getClass();
      String it;
      switch (caseId) {
         case 0:
            // Looks up a timeline by title and a value inside it by name, then launches a task
            // carrying both ids.
            it = TimelineHelpers.findTimelineId(controller, "我们的故事");
            String eventId = TimelineHelpers.getTimelineName(controller, "我们的故事", "三周年");
            controller.launch(new ScenarioTask(controller, eventId, it, null, 28));
            return unit;
         case 1:
            TimelineHelpers.showState(controller, new UiReady(), 4);
            return unit;
         case 2:
            // The downloading, paused and download-failed scenarios all use the same pair of
            // numbers, 3450000 and 9856614.
            TimelineHelpers.showState(controller, new UiDownloading(3450000L, 9856614L), 6);
            return unit;
         case 3:
            TimelineHelpers.showState(controller, new UiPaused(3450000L, 9856614L, false), 4);
            return unit;
         case 4:
            TimelineHelpers.showState(controller, new UiVerifying(2), 6);
            return unit;
         case 5:
            // Cases 5 and 17 differ only in sort order, ascending here and descending there.
            TimelineHelpers.launchAction(controller, SortOrder.ASCENDING);
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "新家装修")));
            return unit;
         case 6:
            TimelineHelpers.showState(controller, idle, 6);
            return unit;
         case 7:
            TimelineHelpers.showState(controller, UiNeedsPermission.INSTANCE, 2);
            return unit;
         case 8:
            TimelineHelpers.showUpdateState(controller, new VerifyingState(2), false);
            return unit;
         case 9:
            TimelineHelpers.showState(controller, UiInstallCancelled.INSTANCE, 6);
            return unit;
         case 10:
            TimelineHelpers.showState(controller, new UiInstallFailed(InstallFailure.STORAGE), 6);
            return unit;
         case 11:
            TimelineHelpers.showState(controller, new UiRejected(RejectReason.UNSAFE), 6);
            return unit;
         case 12:
            TimelineHelpers.showState(controller, new UiRejected(RejectReason.SIGNER), 6);
            return unit;
         case 13:
            TimelineHelpers.showState(controller, new UiDownloadFailed(DownloadError.NETWORK, 3450000L, 9856614L), 6);
            return unit;
         case 14:
            // Among the overlay cases, only this one passes true.
            TimelineHelpers.showStateOverlay(controller, new UiReady(), true);
            return unit;
         case 15:
            TimelineHelpers.showStateOverlay(controller, new UiDownloading(3450000L, 9856614L), false);
            return unit;
         case 16:
            TimelineHelpers.showStateOverlay(controller, idle, false);
            return unit;
         case 17:
            TimelineHelpers.launchAction(controller, SortOrder.DESCENDING);
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "新家装修")));
            return unit;
         case 18:
            TimelineHelpers.showStateInline(controller, new UiDownloading(3450000L, 9856614L));
            return unit;
         case 19:
            TimelineHelpers.showUpdateState(controller, DeskVerified.INSTANCE, false);
            return unit;
         case 20:
            TimelineHelpers.showStateInline(controller, idle);
            return unit;
         case 21:
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "大学四年")));
            return unit;
         case 22:
            // The id is looked up once and reused for both the event and the route.
            it = TimelineHelpers.findTimelineId(controller, "我们的故事");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new TimelineRoute(it));
            return unit;
         case 23:
            // Seed switching is skipped when there is no repository, but navigation to login
            // happens either way.
            Object repository = controller.appState.prototype;
            if (repository != null) {
               SeedMode mode = SeedMode.NEW_USER;
               ((TimelineRepository2) repository).switchSeed(mode);
            }

            controller.operationQueue.navigate(LoginRoute.INSTANCE);
            return unit;
         case 24:
            it = TimelineHelpers.findTimelineId(controller, "新家装修");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new PhaseEdit(it, null));
            return unit;
         case 25:
            it = TimelineHelpers.findTimelineId(controller, "新家装修");
            // Third action edits the first phase in the current value of that timeline's phase
            // flow, after a PhaseEdit with no phase.
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new PhaseEdit(it, null), new PhaseEdit(it, ((Phase)CollectionJoiner.firstOf((List)controller.appState.timelines.getPhasesFlow(it).getValue())).id));
            return unit;
         case 26:
            // Moment edits take a timeline id in the third argument or a getTimelineName result in
            // the second, with the other left null.
            TimelineHelpers.setActions(controller, new MomentEdit(5, null, TimelineHelpers.findTimelineId(controller, "我们的故事")));
            return unit;
         case 27:
            it = TimelineHelpers.findTimelineId(controller, "大学四年");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new MomentEdit(6, TimelineHelpers.getTimelineName(controller, "大学四年", "开始实习"), null));
            return unit;
         case 28:
            it = TimelineHelpers.findTimelineId(controller, "大学四年");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new MomentEdit(6, TimelineHelpers.getTimelineName(controller, "大学四年", "加入摄影社"), null));
            return unit;
         default:
            TimelineHelpers.setActions(controller, new MomentEdit(1, null, TimelineHelpers.findTimelineId(controller, "秦朝")));
            return unit;
      }
   }
}

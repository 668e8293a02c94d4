package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Phase;

/**
 * Each caseId runs one fixed scenario against the controller; 0 to 28 have their own branch and
 * every other value falls to the default.
 */
public final class TimelineScenarios implements UnaryFunction {
   public final int caseId;

   public TimelineScenarios(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object arg) {
      int caseId = this.caseId;
      IdleState idle = IdleState.INSTANCE;
      Unit unit = Unit.INSTANCE;
      MembershipSyncController controller = (MembershipSyncController) arg;
      controller.getClass();
      String it;
      switch (caseId) {
         case 0:
            it = TimelineHelpers.findTimelineId(controller, "我们的故事");
            String eventId = TimelineHelpers.getTimelineName(controller, "我们的故事", "三周年");
            // The event id is looked up before the task is launched, and the task receives both
            // ids.
            controller.launch(new ScenarioTask(controller, eventId, it, null, 28));
            return unit;
         case 1:
            Objects2.showState(controller, new CheckingState(), 4);
            return unit;
         case 2:
            // The fixed byte counts show a partial download: 3450000 of 9856614 is about 35%.
            Objects2.showState(controller, new DownloadingState(3450000L, 9856614L), 6);
            return unit;
         case 3:
            Objects2.showState(controller, new DownloadedState(3450000L, 9856614L, false), 4);
            return unit;
         case 4:
            Objects2.showState(controller, new RetryState(2), 6);
            return unit;
         case 5:
            // Cases 5 and 17 open the same timeline and differ only in sort order.
            TimelineHelpers.setSortOrder(controller, Sorting.ASCENDING);
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "新家装修")));
            return unit;
         case 6:
            Objects2.showState(controller, idle, 6);
            return unit;
         case 7:
            Objects2.showState(controller, ReadyState.INSTANCE, 2);
            return unit;
         case 8:
            ScenarioPrompts.show(controller, new PromptPage(2), false);
            return unit;
         case 9:
            Objects2.showState(controller, InstallingState.INSTANCE, 6);
            return unit;
         case 10:
            Objects2.showState(controller, new FailedState(FailureReason.STORAGE), 6);
            return unit;
         case 11:
            Objects2.showState(controller, new RejectedState(Violation.UNSAFE), 6);
            return unit;
         case 12:
            Objects2.showState(controller, new RejectedState(Violation.SIGNER), 6);
            return unit;
         case 13:
            Objects2.showState(controller, new InterruptedState(DownloadError.NETWORK, 3450000L, 9856614L), 6);
            return unit;
         case 14:
            Objects2.showStateOverlay(controller, new CheckingState(), true);
            return unit;
         case 15:
            Objects2.showStateOverlay(controller, new DownloadingState(3450000L, 9856614L), false);
            return unit;
         case 16:
            Objects2.showStateOverlay(controller, idle, false);
            return unit;
         case 17:
            TimelineHelpers.setSortOrder(controller, Sorting.DESCENDING);
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "新家装修")));
            return unit;
         case 18:
            Objects2.showStateInline(controller, new DownloadingState(3450000L, 9856614L));
            return unit;
         case 19:
            ScenarioPrompts.show(controller, DefaultPrompt.INSTANCE, false);
            return unit;
         case 20:
            Objects2.showStateInline(controller, idle);
            return unit;
         case 21:
            TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, "大学四年")));
            return unit;
         case 22:
            it = TimelineHelpers.findTimelineId(controller, "我们的故事");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new TitleEvent(it));
            return unit;
         case 23:
            Repository repository = controller.app.repository;
            // With no repository, seeding is skipped, but the navigation request is still sent.
            if (repository != null) {
               SeedMode mode = SeedMode.NEW_USER;
               ((TimelineRepository2) repository).switchSeed(mode);
            }

            controller.navigator.send(LoginRoute.INSTANCE);
            return unit;
         case 24:
            it = TimelineHelpers.findTimelineId(controller, "新家装修");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new PhaseListEvent(it));
            return unit;
         case 25:
            it = TimelineHelpers.findTimelineId(controller, "新家装修");
            // The phases flow is read at the moment of the call, so the phase opened is the first
            // one loaded at that time.
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new PhaseListEvent(it), new PhaseEvent(it, ((Phase)CollectionJoiner.firstOf((List)controller.app.timelines.getPhasesFlow(it).getValue())).id));
            return unit;
         case 26:
            // MilestoneEvent is given either a timeline id or an event id, and the other argument
            // is null.
            TimelineHelpers.setActions(controller, new MilestoneEvent(5, null, TimelineHelpers.findTimelineId(controller, "我们的故事")));
            return unit;
         case 27:
            it = TimelineHelpers.findTimelineId(controller, "大学四年");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new MilestoneEvent(6, TimelineHelpers.getTimelineName(controller, "大学四年", "开始实习"), null));
            return unit;
         case 28:
            it = TimelineHelpers.findTimelineId(controller, "大学四年");
            TimelineHelpers.setActions(controller, new TimelineIdEvent(it), new MilestoneEvent(6, TimelineHelpers.getTimelineName(controller, "大学四年", "加入摄影社"), null));
            return unit;
         default:
            TimelineHelpers.setActions(controller, new MilestoneEvent(1, null, TimelineHelpers.findTimelineId(controller, "秦朝")));
            return unit;
      }
   }
}

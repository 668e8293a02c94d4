/*
 * Maps an integer action id, fixed at construction, to one navigation or demo-state step applied
 * to the MembershipSyncController passed to invoke, and always returns Unit. Most cases push
 * destinations through TimelineHelpers.setActions or state.operationQueue. The demo cases first
 * call ensureDemoMode and then act on appState.prototype as a DemoSession when one is present. Ids
 * 0 to 28 each have a case, and any other id falls to the default.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineActionHandler implements SuspendFunction1 {
   public final int actionId;

   public TimelineActionHandler(int id) {
      this.actionId = id;
   }

   @Override
   public final Object invoke(Object arg) {
      // These shared objects are fetched once before the switch because several cases reuse them.
      int actionId = this.actionId;
      ExportTarget exportTarget = ExportTarget.INSTANCE;
      MemberRole settingsPage = MemberRole.INSTANCE;
      TraySimPage traySimPage = TraySimPage.instance;
      PageMode homeMode = PageMode.HOME;
      Unit unit = Unit.INSTANCE;
      // The argument must be a MembershipSyncController, or this cast throws ClassCastException.
      MembershipSyncController state = (MembershipSyncController)arg;
      switch (actionId) {
         case 0: {
            TimelineHelpers.setActions(state, WelcomePage.INSTANCE);
            return unit;
         }
         case 1: {
            // The timeline id is looked up by its title, and the second action selects the moment
            // 三周年 inside that timeline.
            String timelineId = TimelineHelpers.findTimelineId(state, "我们的故事");
            TimelineHelpers.setActions(state, new TimelineIdEvent(timelineId),
                  new MomentSelected(TimelineHelpers.getTimelineName(state, "我们的故事", "三周年")));
            return unit;
         }
         case 2: {
            GuideCatalog.openGuide(state, "我们的故事");
            return unit;
         }
         case 3: {
            // The seeding is handed to launchSync, using a new StoryTimelineSeeder bound to this
            // state.
            state.launchSync((scope, continuation) -> new StoryTimelineSeeder(state).seed((kotlin.coroutines.Continuation) continuation));
            return unit;
         }
         case 4: {
            TimelineHelpers.setActions(state, SearchDestination.INSTANCE);
            return unit;
         }
         case 5: {
            // Ids 5 and 6 both open the same export target.
            TimelineHelpers.setActions(state, exportTarget);
            return unit;
         }
         case 6: {
            TimelineHelpers.setActions(state, exportTarget);
            return unit;
         }
         case 7: {
            // ensureDemoMode runs first. The environment switch is skipped when no prototype is
            // set, and a prototype that is not a DemoSession makes the cast throw.
            TimelineHelpers.ensureDemoMode(state);
            Object controller = state.appState.prototype;
            if (controller != null) {
               ((DemoSession)controller).switchEnvironment(SeedMode.FREE_FULL);
            }
            return unit;
         }
         case 8: {
            // Ids 8, 21 and 23 all set the status to home; id 23 also queues LazyValueProvider 5.
            TimelineHelpers.setStatus(state, homeMode);
            return unit;
         }
         case 9: {
            String timelineId = TimelineHelpers.findTimelineId(state, "新家装修");
            // The PhaseEdit targets the timeline just found, with null as its second argument.
            TimelineHelpers.setActions(state, new TimelineIdEvent(timelineId), new PhaseEdit(timelineId, null));
            return unit;
         }
         case 10: {
            // The work is deferred through runWhenReady; id 23 uses the same path with provider 5.
            state.runWhenReady(new LazyValueProvider(6)::provideValue);
            return unit;
         }
         case 11: {
            // This navigates through operationQueue directly, unlike id 22, which passes the same
            // page to setActions.
            state.operationQueue.navigate(settingsPage);
            return unit;
         }
         case 12: {
            state.operationQueue.navigate(PlanDetailRoute.INSTANCE);
            return unit;
         }
         case 13: {
            TimelineHelpers.setActions(state, new TimelineEdit(null, null, 3));
            return unit;
         }
         case 14: {
            TimelineHelpers.ensureDemoMode(state);
            Object controller = state.appState.prototype;
            if (controller != null) {
               ((DemoSession)controller).setPremiumEnabled(true);
            }
            return unit;
         }
         case 15: {
            // Uses the first summary in the current user timelines list. When there is no summary,
            // timeline or id, nothing is navigated.
            TimelineSummary summary = (TimelineSummary)CollectionUtils.peekOrNull(
                  (List)state.appState.timelines.getUserFlow().getValue());
            Timeline timeline;
            String timelineId;
            if (summary != null && (timeline = summary.timeline) != null) {
               timelineId = timeline.id;
            } else {
               timelineId = null;
            }
            if (timelineId != null) {
               state.operationQueue.navigate(new MomentEdit(5, null, timelineId));
            }
            return unit;
         }
         case 16: {
            // findTimelineId is called twice, once for the event and once for the edit target.
            TimelineHelpers.setActions(state, new TimelineIdEvent(TimelineHelpers.findTimelineId(state, "我们的故事")),
                  new MomentEdit(5, null, TimelineHelpers.findTimelineId(state, "我们的故事")));
            return unit;
         }
         case 17: {
            GuideCatalog.openGuide(state, "我们的故事");
            return unit;
         }
         case 18: {
            TimelineHelpers.setActions(state,
                  new MomentSelected(TimelineHelpers.getTimelineName(state, "我们的故事", "第一次一起去看海")));
            return unit;
         }
         case 19: {
            TimelineHelpers.ensureDemoMode(state);
            AppState appState = state.appState;
            Object controller = appState.prototype;
            if (controller != null) {
               ((DemoSession)controller).switchEnvironment(SeedMode.DEMO);
            }
            // prototype is read again after the switch, so premium is disabled on whatever
            // controller is present at that point.
            Object currentController = appState.prototype;
            if (currentController != null) {
               ((DemoSession)currentController).setPremiumEnabled(false);
            }
            return unit;
         }
         case 20: {
            GuideCatalog.openGuide(state, "新家装修");
            return unit;
         }
         case 21: {
            TimelineHelpers.setStatus(state, homeMode);
            return unit;
         }
         case 22: {
            TimelineHelpers.setActions(state, settingsPage);
            return unit;
         }
         case 23: {
            TimelineHelpers.setStatus(state, homeMode);
            state.runWhenReady(new LazyValueProvider(5)::provideValue);
            return unit;
         }
         case 24: {
            TimelineHelpers.setActions(state, OpenAccessMode.INSTANCE);
            return unit;
         }
         case 25: {
            TimelineHelpers.setActions(state, traySimPage);
            return unit;
         }
         case 26: {
            // Opens a MomentEdit with no timeline id.
            state.operationQueue.navigate(new MomentEdit(7, null, null));
            return unit;
         }
         case 27: {
            TimelineSummary summary = (TimelineSummary)CollectionUtils.peekOrNull(
                  (List)state.appState.timelines.getUserFlow().getValue());
            if (summary != null) {
               Timeline timeline = summary.timeline;
               if (timeline != null) {
                  String timelineId = timeline.id;
                  if (timelineId != null) {
                     DrawParams queue = state.operationQueue;
                     TimelineIdEvent event = new TimelineIdEvent(timelineId);
                     // Unlike the navigate cases, resetTo is given both the main route and this
                     // timeline's event.
                     queue.resetTo(MainRoute.INSTANCE, event);
                  }
               }
            }
            return unit;
         }
         case 28: {
            TimelineHelpers.setActions(state, traySimPage);
            return unit;
         }
         // Any other id opens the settings page followed by the hotkey page.
         default: {
            TimelineHelpers.setActions(state, SettingsRoute.INSTANCE, LicensesPage.INSTANCE);
            return unit;
         }
      }
   }
}

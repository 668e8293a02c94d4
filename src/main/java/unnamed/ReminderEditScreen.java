package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.api.sync.EntityType;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * P15, the anniversary reminders of a moment (or of a timeline's start) over the app state's
 * reminders: the target's reminders, each with its delete button (TimelineLambda 21), then the
 * kind, calendar and advance pickers with the next-date preview (SettingsScreenLambda2 kind 2)
 * and the button that adds a reminder so chosen (ReminderLambda body 1).
 */
public final class ReminderEditScreen {
    private ReminderEditScreen() {
    }

    /**
     * The page's model: the list rows hold it as ReminderState and ReminderList, the delete path
     * launches its removal as an EventHub, the save button hands it the choices as ReminderOptions.
     */
    static final class Model extends EventHub implements ReminderState, ReminderList, ReminderOptions {
        final TimelineRepository2 repository;
        /** The container's reminders where a container runs and holds the target (its alarms are planned); else null. */
        final ReminderRepository store;
        final ReminderEditorState editor;
        final FuzzyDate date;
        final MutableState2 kind = new MutableState2(MilestoneKind.YEARLY);
        final MutableState2 calendar = new MutableState2(CalendarKind.SOLAR);
        final MutableState2 daysBefore = new MutableState2(0);

        Model(ReminderEditRoute route, MembershipSyncController controller, TimelineRepository2 repository) {
            this.repository = repository;
            Db db = repository.getDb().getValue();
            Moment moment = null;
            for (Moment m : db.moments) {
                if (m.id.equals(route.momentId)) moment = m;
            }
            Timeline timeline = null;
            for (Timeline t : db.timelines) {
                if (t.id.equals(route.timelineId)) timeline = t;
            }
            AppContainer container = AppRoot.container();
            store = moment == null && timeline == null && container != null ? container.reminderRepository : null;
            if (store != null) {
                moment = route.momentId == null ? null : store.database.get(EntityType.MOMENT, route.momentId);
                timeline = route.timelineId == null ? null : store.database.get(EntityType.TIMELINE, route.timelineId);
            }
            ReminderTargetType type = route.momentId != null ? ReminderTargetType.MOMENT : ReminderTargetType.TIMELINE_START;
            editor = new ReminderEditorState(controller, type, route.momentId != null ? route.momentId : route.timelineId,
                    new MutableState2(new ReminderPreviewState(moment, timeline)));
            date = moment != null ? moment.time : timeline != null ? timeline.start : null;
        }

        /** The target's reminders that are not removed. */
        List<Reminder> reminders(Db db) {
            ArrayList<Reminder> out = new ArrayList<>();
            for (Reminder r : store != null ? store.database.<Reminder>getAll(EntityType.REMINDER) : db.reminders) {
                if (r.targetType == editor.targetType && r.targetId.equals(editor.targetId) && r.deletedAt == null) out.add(r);
            }
            return out;
        }

        @Override
        public void save(MilestoneKind kind, CalendarKind calendar, int day) {
            if (store != null) {
                store.saveReminder(editor.buildReminder(java.util.UUID.randomUUID().toString(), kind, calendar, day));
                return;
            }
            repository.saveReminder(editor.buildReminder(repository.newId(), kind, calendar, day));
        }

        @Override
        public void remove(String reminderId) {
            if (store != null) {
                store.markDeleted(reminderId);
                return;
            }
            for (Reminder r : repository.getDb().getValue().reminders) {
                if (r.id.equals(reminderId)) {
                    long now = System.currentTimeMillis();
                    repository.saveReminder(new Reminder(r.id, r.targetType, r.targetId, r.milestone, r.calendar, r.daysBefore, r.enabled, now, r.serverVersion, now));
                }
            }
        }
    }

    public static void Content(ReminderEditRoute route, Composer composer) {
        // The page's own group, so its remembered model never meets another route's values.
        composer.startReplaceGroup(-1813443685);
        content(route, composer);
        composer.endGroup(false);
    }

    private static void content(ReminderEditRoute route, Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        TimelineRepository2 repository = (TimelineRepository2) controller.appState.reminders;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Model(route, controller, repository);
            composer.updateRememberedValue(remembered);
        }
        Model model = (Model) remembered;
        if (model.store != null) {
            PagerMath.collectAsState(model.store.getItemsFlow(), composer).getValue(); // read, so the list recomposes on the container's changes
        }
        List<Reminder> reminders = model.reminders((Db) PagerMath.collectAsState(repository.getDb(), composer).getValue());
        UserSettings settings = (UserSettings) controller.appState.settings.getUserSettings().getValue();
        // Only a date known to the day can be counted from, so only then can a reminder be added.
        boolean savable = model.date != null && ReminderMath.isSupported(model.date);
        ComposeUtils2.drawOption("纪念日提醒设置", (ValueProvider) () -> {
                    controller.operationQueue.navigateBack();
                    return Unit.INSTANCE;
                }, null, false, null, null,
                TimelineUtils2.rememberSubcomposition(-1813443686, (ComposeLambda) (scope, c, changed) -> {
                    // The rows keep no keys of their own, so the list is one group keyed by the reminders it shows.
                    ArrayList<String> ids = new ArrayList<>();
                    for (Reminder r : reminders) ids.add(r.id);
                    ((Composer) c).startMovableGroup(-1813443687, ids);
                    new TimelineLambda(reminders, controller, model, 21).invoke(scope, c, changed);
                    ((Composer) c).endGroup(false);
                    new SettingsScreenLambda2(model.editor, settings, model.date, model.kind, model.calendar, model.daysBefore, 2).invoke(scope, c, changed);
                    new ReminderLambda(controller, model, savable, model.kind, model.calendar, model.daysBefore).invoke3(c, 0);
                    return Unit.INSTANCE;
                }, composer), composer, 12582918, 124);
    }
}

package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Creates a timeline or edits one (P06 新建 / 编辑时间线). The form's starting values are read
 * once, when the model is made; the form checks its own fields before it saves.
 */
public final class TimelineEditorViewModel extends EventHub {
    public final TimelineEdit args;
    public final TimelineRepository repository;
    public final TimelineEditorState state;
    /** The container's image picker (MomentMediaRepository), or null where none is handed on. */
    public final ExecutableTask picker;
    /** Covers picked on this form and not saved with it: their files and upload rows go when the form does. */
    final List<String> unsavedCovers = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public TimelineEditorViewModel(TimelineEdit args, TimelineRepository repository, ExecutableTask picker) {
        this.args = args;
        this.repository = repository;
        this.picker = picker;
        Timeline timeline = args.timelineId == null ? null : (Timeline) repository.getMediaFlow(args.timelineId).getValue();
        List timelines = (List) repository.getTimelinesFlow().getValue();
        // A new timeline takes the next colour of the palette after the timelines already there.
        this.state = new TimelineEditorState(timeline, today(), timelines == null ? 0 : timelines.size(), now());
    }

    /**
     * Saves the form (a suspend call: the continuation comes last): a new timeline, or the edited
     * copy beside its previous version; a picked cover becomes the timeline's cover.
     */
    public final Object save(TimelineForm form, Media cover, kotlin.coroutines.Continuation continuation) {
        Timeline previous = state.timeline;
        long now = System.currentTimeMillis();
        String coverId = cover != null ? cover.id : previous != null ? previous.coverMediaId : null;
        Timeline timeline = previous == null
                ? new Timeline(repository.newId(), form.title, form.description, form.category, form.start, form.end, form.countMode, coverId,
                        form.color, false, false, 0, now, now, 0x19000)
                : Timeline.copy(previous, form.title, form.description, form.category, form.start, form.end, form.countMode, coverId,
                        form.color, false, false, null, 0L, now, null, 0x13600);
        Timeline saved = repository.mergeTimelines(timeline, previous);
        if (cover != null) {
            unsavedCovers.remove(cover.id);
            repository.addMedia(saved.id, cover);
        }
        return saved;
    }

    /**
     * Picks one image for the cover (a suspend call): the pick's result (the imported media and
     * what was turned away), or null when there is no picker.
     */
    public final Object pickCover(Continuation continuation) {
        return picker == null ? null : MediaImportKt.pickOneImage(picker, unsavedCovers, continuation);
    }

    @Override
    public void disposeAll() {
        for (String id : unsavedCovers.toArray(new String[0])) {
            TimelineUtils.deleteTimelineFiles(((MomentMediaRepository) picker).getDataSource(), id);
        }
    }

    /** Today on this device's calendar. */
    static CivilDate today() {
        java.time.LocalDate date = java.time.LocalDate.now();
        return new CivilDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /** Now, to the minute, in this device's zone. */
    static FuzzyDate now() {
        long millis = System.currentTimeMillis();
        return CivilDateUtil.fromTimestamp(java.util.TimeZone.getDefault().getOffset(millis) / 60000, millis);
    }
}

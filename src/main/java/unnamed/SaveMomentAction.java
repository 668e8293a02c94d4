/*
 * Function reference whose provideValue may start saving a moment. The value held in canSave gates
 * the whole body; past it the isSaving state is set and, when a timeline id and a non-blank title
 * are present, a SaveMomentRequest carrying all captured inputs and states is launched through the
 * AppState's launchSync.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

public final class SaveMomentAction extends FunctionReferenceImpl implements ValueProvider {
    public final String timelineId;
    public final AppState scope;
    public final MutableState2 canSave;
    public final MutableState2 isSaving;
    public final MutableState2 titleState;
    public final Invokable2 editorState;
    public final String content;
    public final MediaList editorSpec;
    public final MomentItem updateHandler;
    public final Timeline timeline;
    public final MutableState2 startState;
    public final MutableState2 endState;
    public final MutableState2 detailsState;
    public final MutableState2 colorState;
    public final MutableState2 errorState;
    public final MutableState2 loadingState;

    public SaveMomentAction(String timelineId, AppState scope, MutableState2 canSave, MutableState2 isSaving, MutableState2 titleState, Invokable2 editorState, String content, MediaList editorSpec, MomentItem updateHandler, Timeline timeline, MutableState2 startState, MutableState2 endState, MutableState2 detailsState, MutableState2 colorState, MutableState2 errorState, MutableState2 loadingState) {
        // super gets arity 0, TimelineHelpers.class, the name save and a descriptor whose sixteen
        // parameter types follow this constructor's parameter order.
        super(0, TimelineHelpers.class, "save", "MomentEditContent$save(Ljava/lang/String;Lwiki/zyue/timeline/client/ui/AppState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function2;Ljava/lang/String;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lwiki/zyue/timeline/client/data/MomentItem;Lwiki/zyue/timeline/shared/model/Timeline;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.timelineId = timelineId;
        this.scope = scope;
        this.canSave = canSave;
        this.isSaving = isSaving;
        this.titleState = titleState;
        this.editorState = editorState;
        this.content = content;
        this.editorSpec = editorSpec;
        this.updateHandler = updateHandler;
        this.timeline = timeline;
        this.startState = startState;
        this.endState = endState;
        this.detailsState = detailsState;
        this.colorState = colorState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object provideValue() {
        // The body runs only while canSave holds false; when it holds true nothing is written and
        // no request is launched.
        if (!((Boolean) this.canSave.getValue()).booleanValue()) {
            Boolean b = Boolean.TRUE;
            // isSaving becomes true before the id and title checks, so it is set even when those
            // checks stop the launch.
            this.isSaving.setValue(b);
            String m = this.timelineId;
            // A null timelineId or a title that StringUtils.isBlank accepts skips the launch; the
            // title value is read here, while the request also receives titleState itself.
            if (m != null && !StringUtils.isBlank((String) this.titleState.getValue())) {
                Invokable2 r = this.editorState;
                String s = this.content;
                MediaList t = this.editorSpec;
                MomentItem u = this.updateHandler;
                AppState n = this.scope;
                Timeline v = this.timeline;
                MutableState2 w = this.startState;
                MutableState2 x = this.endState;
                MutableState2 y = this.detailsState;
                MutableState2 z = this.colorState;
                MutableState2 zd = this.errorState;
                MutableState2 zd1 = this.loadingState;
                // Arguments are not in field order: editorState, content, editorSpec and
                // updateHandler come first, then scope, timelineId, timeline and titleState, then
                // the remaining six states and a trailing null.
                n.launchSync(new SaveMomentRequest(r, s, t, u, n, m, v, this.titleState, w, x, y, z, zd, zd1, null));
            }
        }
        // The same Unit.a result is returned on every path.
        return Unit.a;
    }
}

package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The timeline form's Save: marks the form submitted (so a blank title shows its message), and with
 * a title and no date error saves the form and its picked cover, then leaves the page.
 */
public final class mc4 implements n51 {
    public final String dateError;
    public final DrawParams navigator;
    public final zd2 submittedState;
    public final zd2 titleState;
    public final d61 onSave;
    public final Timeline timeline;
    public final zd2 descriptionState;
    public final zd2 categoryState;
    public final zd2 startState;
    public final zd2 endState;
    public final zd2 countModeState;
    public final zd2 colorState;
    public final zd2 coverState;

    public mc4(String dateError, DrawParams navigator, zd2 submittedState, zd2 titleState, d61 onSave, Timeline timeline, zd2 descriptionState,
            zd2 categoryState, zd2 startState, zd2 endState, zd2 countModeState, zd2 colorState, zd2 coverState) {
        this.dateError = dateError;
        this.navigator = navigator;
        this.submittedState = submittedState;
        this.titleState = titleState;
        this.onSave = onSave;
        this.timeline = timeline;
        this.descriptionState = descriptionState;
        this.categoryState = categoryState;
        this.startState = startState;
        this.endState = endState;
        this.countModeState = countModeState;
        this.colorState = colorState;
        this.coverState = coverState;
    }

    @Override
    public Object c() {
        submittedState.setValue(Boolean.TRUE);
        // Kotlin's trim (the title's as the form's 请填写标题, isBlank; the description's too): a full-width space is blank too.
        String title = kotlin.text.StringsKt.trim((CharSequence) titleState.getValue()).toString();
        if (title.isEmpty() || dateError != null) {
            return kotlin.Unit.INSTANCE;
        }
        TimelineForm form = new TimelineForm(title, kotlin.text.StringsKt.trim((CharSequence) descriptionState.getValue()).toString(), (TimelineCategory) categoryState.getValue(),
                (FuzzyDate) startState.getValue(), (FuzzyDate) endState.getValue(), (CountMode) countModeState.getValue(),
                ((Number) colorState.getValue()).intValue());
        Media cover = (Media) coverState.getValue();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    Object saved = onSave.e(form, cover, continuation);
                    if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return saved;
                    }
                    navigator.popBackStack();
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}

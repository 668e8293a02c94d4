/*
 * Runs the timeline form's Save press: it flags the form as submitted, trims the title and
 * description, and stops when the title is empty after trimming or a date error stands. Otherwise
 * it gathers the form's current state values into a TimelineForm, reads the picked cover, and
 * launches a coroutine on the main UI dispatcher that passes both to onSave and then pops the page
 * off the back stack.
 */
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
public final class TimelineFormSave implements NoArgLambda {
    public final String dateError;
    public final DrawParams navigator;
    public final MutableValueState submittedState;
    public final MutableValueState titleState;
    public final Invokable3 onSave;
    public final Timeline timeline;
    public final MutableValueState descriptionState;
    public final MutableValueState categoryState;
    public final MutableValueState startState;
    public final MutableValueState endState;
    public final MutableValueState countModeState;
    public final MutableValueState colorState;
    public final MutableValueState coverState;

    public TimelineFormSave(String dateError, DrawParams navigator, MutableValueState submittedState, MutableValueState titleState, Invokable3 onSave, Timeline timeline, MutableValueState descriptionState,
            MutableValueState categoryState, MutableValueState startState, MutableValueState endState, MutableValueState countModeState, MutableValueState colorState, MutableValueState coverState) {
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
        // Set before the checks, so a blank title or a date error shows its message even when the
        // save is refused.
        submittedState.setValue(Boolean.TRUE);
        // Kotlin's trim (the title's as the form's 请填写标题, isBlank; the description's too): a full-width space is blank too.
        String title = kotlin.text.StringsKt.trim((CharSequence) titleState.getValue()).toString();
        // dateError is fixed when this lambda is built; any non-null value blocks the save.
        if (title.isEmpty() || dateError != null) {
            return kotlin.Unit.INSTANCE;
        }
        TimelineForm form = new TimelineForm(title, kotlin.text.StringsKt.trim((CharSequence) descriptionState.getValue()).toString(), (TimelineCategory) categoryState.getValue(),
                (FuzzyDate) startState.getValue(), (FuzzyDate) endState.getValue(), (CountMode) countModeState.getValue(),
                ((Number) colorState.getValue()).intValue());
        Media cover = (Media) coverState.getValue();
        // The save runs in a new scope on the main dispatcher, so c() returns Unit at once, before
        // onSave is called, and that scope is not tied to the page.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    Object saved = onSave.e(form, cover, continuation);
                    // popBackStack is reached only when onSave returns a result rather than the
                    // coroutine suspension marker.
                    if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return saved;
                    }
                    navigator.popBackStack();
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;

/**
 * The phase form's body (P09 编辑阶段): the name, the start and end (a tap opens the date picker
 * for that one; 改为进行中 clears a set end), the date check's message, Save, and Delete for a phase that exists. Save takes a
 * name and dates that pass the check; it saves and leaves the form.
 */
public final class PhaseFormBody implements Invokable2, Invokable3 {
    public final MutableValueState titleState;
    public final String dateError;
    public final MutableValueState startState;
    public final MutableValueState pickingState;
    public final MutableValueState endState;
    public final MutableValueState colorState;
    public final Phase phase;
    public final Invokable4 onSave;
    public final DrawParams navigator;
    public final MutableValueState confirmDeleteState;
    public final int variant;

    public PhaseFormBody(MutableValueState titleState, String dateError, MutableValueState startState, MutableValueState pickingState, MutableValueState endState, MutableValueState colorState, Phase phase, Invokable4 onSave,
            DrawParams navigator, MutableValueState confirmDeleteState, int variant) {
        this.titleState = titleState;
        this.dateError = dateError;
        this.startState = startState;
        this.pickingState = pickingState;
        this.endState = endState;
        this.colorState = colorState;
        this.phase = phase;
        this.onSave = onSave;
        this.navigator = navigator;
        this.confirmDeleteState = confirmDeleteState;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposerBase ui = (ComposerBase) composer;
        String title = (String) titleState.getValue();
        SingleArgLambda onTitle = text -> {
            titleState.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        ComposeUtils2.labeledTextField("\u540d\u79f0", title, onTitle, null, null, true, 1, 1, null, null, null, null, null, ui, 0, 0, 0);
        FuzzyDate end = (FuzzyDate) endState.getValue();
        dateRow("\u9636\u6bb5\u5f00\u59cb", DateUtils.format((FuzzyDate) startState.getValue()), "start", ui);
        dateRow("\u9636\u6bb5\u7ed3\u675f", end == null ? "\u81f3\u4eca" : DateUtils.format(end), "end", ui);
        if (end != null) {
            // As the timeline form's 改为进行中 (StateAction 15): a set end is cleared, the phase goes on (至今) again.
            i6.Y("\u6539\u4e3a\u8fdb\u884c\u4e2d", new StateAction(endState, 15), null, 0L, true, ui, 6, 28);
        }
        if (dateError != null) {
            MaterialText.b(dateError, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 131070);
        }
        NoArgLambda onSaveClick = () -> {
            onSave.l(StringUtils.trim(title).toString(), startState.getValue(), endState.getValue(), colorState.getValue());
            navigator.popBackStack();
            return kotlin.Unit.INSTANCE;
        };
        i6.K("\u4fdd\u5b58", onSaveClick, null, !StringUtils.isBlank(title) && dateError == null, null, 0L, 0L, ui, 6, 112);
        if (phase != null) {
            NoArgLambda onDelete = () -> {
                confirmDeleteState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            i6.K("\u5220\u9664", onDelete, null, true, null, 0L, 0L, ui, 6, 112);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A date row: its label and date; a tap opens the picker for that date. */
    private void dateRow(String label, String date, String which, ComposerBase ui) {
        NoArgLambda onPick = () -> {
            pickingState.setValue(which);
            return kotlin.Unit.INSTANCE;
        };
        i6.Y(label + " \u00b7 " + date, onPick, null, 0L, true, ui, 6, 28);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}

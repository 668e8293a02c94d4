package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The timeline form's date sheet: the fuzzy date picker on the date being picked (the end when
 * there is one and it is being picked, else the start); picking sets it, and either way the sheet
 * closes.
 */
public final class lv1 implements c61, d61 {
    public final TimelineEditorState state;
    public final zd2 pickingState;
    public final zd2 endState;
    public final zd2 startState;
    public final int variant;

    public lv1(TimelineEditorState state, zd2 pickingState, zd2 endState, zd2 startState, int variant) {
        this.state = state;
        this.pickingState = pickingState;
        this.endState = endState;
        this.startState = startState;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        String picking = (String) pickingState.getValue();
        if (picking == null) {
            return kotlin.Unit.INSTANCE;
        }
        FuzzyDate initial = "end".equals(picking) && endState.getValue() != null ? (FuzzyDate) endState.getValue()
                : (FuzzyDate) startState.getValue();
        // 0x20: the title is left out, so the picker shows its own.
        FuzzyDatePickerKt.fuzzyDatePicker(initial, new kc4(picking, endState, startState, pickingState, 0), new yo3(pickingState, 5),
                state.pickerBounds, false, null, (y61) composer, 0, 0x20);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}

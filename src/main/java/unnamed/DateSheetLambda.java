package unnamed;

/**
 * The timeline form's date sheet: the fuzzy date picker on the date being picked (the end when
 * there is one and it is being picked, else the start); picking sets it, and either way the sheet
 * closes.
 */
public final class DateSheetLambda implements Invokable2, Invokable3 {
    public final TimelineEditorState state;
    public final MutableValueState pickingState;
    public final MutableValueState endState;
    public final MutableValueState startState;
    public final int variant;

    public DateSheetLambda(TimelineEditorState state, MutableValueState pickingState, MutableValueState endState, MutableValueState startState, int variant) {
        this.state = state;
        this.pickingState = pickingState;
        this.endState = endState;
        this.startState = startState;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (pickingState.getValue() == null) {
            return kotlin.Unit.INSTANCE;
        }
        // The first commit's body of this sheet (AppContentLambda 16, over the same four): the picker titled 开始时间 or 结束时间.
        return new AppContentLambda(state, (MutableState2) pickingState, endState, startState, 16).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
